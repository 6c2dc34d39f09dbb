package de.pridanex.core.utils;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * Hilfsmethoden für Datum und Uhrzeit
 */
public class DateUtils {
	public static final DateTimeFormatter dateTimeFormatter_ddMMyyyyHHmmss = DateTimeFormatter.ofPattern("ddMMyyyyHHmmss");
	public static final DateTimeFormatter dateTimeFormatter_yyyyMMddHHmmssSS = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSS");

	/**
	 * Wandelt das Datum in der Zeitzone des Systems um
	 * @return null, falls date null ist
	 */
	public static LocalDateTime asLocalDateTime(Date date) {
		if (date == null) {
			return null;
		}
		return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
	}

	private DateUtils() {
	}
}
