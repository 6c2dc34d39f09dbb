package de.pridanex.api.cobol;

/**
 * Alphanumerisches COBOL-Feld fester Länge (PIC X(n)): der Wert wird mit
 * Leerzeichen aufgefüllt oder auf die Länge gekürzt
 */
public class CobolString {
	private String value;

	public CobolString(int length, String value) {
		this.value = String.format("%-" + length + "." + length + "s", value);
	}

	public String getValue() {
		return value;
	}
}
