package de.pridanex.api.cobol;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameter-Satz eines COBOL-Programms: die Felder in ihrer Reihenfolge mit je einem Wert
 */
public class CobolParameter {
	private Map<String, CobolString> parameters = new LinkedHashMap<>();

	public CobolParameter(String... names) {
		for (String name : names) {
			parameters.put(name, null);
		}
	}

	public void setParameter(String name, CobolString value) {
		if (!parameters.containsKey(name)) {
			throw new IllegalArgumentException(String.format("Der Parameter '%s' ist nicht definiert", name));
		}
		parameters.put(name, value);
	}

	/**
	 * Liefert die Felder in ihrer Reihenfolge mit ihren Werten
	 */
	public Map<String, CobolString> getParameters() {
		return Collections.unmodifiableMap(parameters);
	}
}
