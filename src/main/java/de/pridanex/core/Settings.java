package de.pridanex.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Date;
import java.util.Properties;

/**
 * Einstellungen, die der Server selbst ändert. Sie werden in einer Datei
 * gehalten und bleiben so über einen Neustart erhalten.
 */
public class Settings {
	private Path file;
	private Properties properties;

	public Settings(Path file) throws IOException {
		this.file = file;
		properties = Files.exists(file) ? Configuration.load(file) : new Properties();
	}

	/**
	 * @return null, falls kein Datum gespeichert ist
	 */
	public Date getDate(String key) {
		String value = properties.getProperty(key);
		return value == null ? null : Date.from(Instant.parse(value));
	}

	/**
	 * Speichert das Datum und schreibt die Datei
	 */
	public void setDate(String key, Date date) {
		properties.setProperty(key, date.toInstant().toString());
		try (Writer out = Files.newBufferedWriter(file)) {
			properties.store(out, null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
