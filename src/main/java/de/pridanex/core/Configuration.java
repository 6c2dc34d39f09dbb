/*
 * Reads a properties file into memory once, when the object is built, and serves its values as
 * booleans or paths; Settings uses the static load to read its own file.
 */
package de.pridanex.core;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Konfiguration des Servers aus der Konfigurationsdatei
 */
public class Configuration {
	private Properties properties;

	public Configuration(Path file) throws IOException {
		properties = load(file);
	}

	static Properties load(Path file) throws IOException {
		Properties properties = new Properties();
		// Reading through a Reader decodes the file as UTF-8, the default of
		// Files.newBufferedReader, and the file is closed even if parsing fails.
		try (Reader in = Files.newBufferedReader(file)) {
			properties.load(in);
		}
		return properties;
	}

	/**
	 * Liefert true, falls der Wert "true" ist
	 */
	public boolean getBoolean(String key) {
		return Boolean.parseBoolean(properties.getProperty(key));
	}

	public Path getPath(String key) {
		return Paths.get(properties.getProperty(key));
	}
}
