package de.pridanex.core.utils;

/**
 * Allgemeine Hilfsmethoden
 */
public class Utils {

	/**
	 * Liefert true, falls keiner der Werte null oder leer (nur Leerzeichen) ist
	 */
	public static boolean ensureNotEmpty(String... values) {
		for (String value : values) {
			if (value == null || value.isBlank()) {
				return false;
			}
		}
		return true;
	}

	private Utils() {
	}
}
