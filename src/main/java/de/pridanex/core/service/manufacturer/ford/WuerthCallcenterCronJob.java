/*
 * Runs as a scheduled job that exports follow-up contact data for service and sales by calling the
 * COBOL program createFordNachkontaktFile.cob, but only when the configuration flag
 * wuerth-callcenter.enable is set. The start point is the last-execution date kept in the service
 * settings, or midnight of the current day when none is stored. Both export directories under the
 * transfer interfaces path are created first, and a failure to create either one ends the run.
 * Only a call that returns normally advances the stored last-execution date, so after a COBOL
 * failure the next run starts from the same point.
 */
package de.pridanex.core.service.manufacturer.ford;

import de.pridanex.api.cobol.CobolParameter;
import de.pridanex.api.cobol.CobolRuntimeException;
import de.pridanex.api.cobol.CobolString;
import de.pridanex.core.service.AbstractDynamicServiceCronJob;
import de.pridanex.core.utils.DateUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Date;

import org.apache.log4j.Logger;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * Exportiert über ein COBOL-Programm die Nachkontakt-Daten (Service und Verkauf) 
 * für das Würth-Callcenter
 *
 */
public class WuerthCallcenterCronJob extends AbstractDynamicServiceCronJob<FordService> {
	/**
	 * Quartz cron expression: second 0, minute 0, hour 22, any day of the month, every month,
	 * Monday to Saturday.
	 */
	public static final String CRON_SCHEDULE = "0 0 22 ? * MON-SAT";
	
	private static Logger logger = Logger.getLogger(WuerthCallcenterCronJob.class);
	
	@Override
	protected Class<FordService> getServiceClass() {
		return FordService.class;
	}

	public void execute(JobExecutionContext context) throws JobExecutionException {
		if (service.getConfiguration().getBoolean("wuerth-callcenter.enable")) {
			LocalDateTime lastExecution = DateUtils.asLocalDateTime(service.getSettings().getDate("wuerth-callcenter.last-execution"));
			if (lastExecution == null) {
				lastExecution = LocalDate.now().atStartOfDay();
			}
			logger.debug("Exportiere Daten ab dem Datum " + lastExecution);
			
			// create export directories
			Path exportPath = service.getServerContext().getDmsEngine().getTransferInterfacesPath().resolve("ford-wuerth-nachkontakt");
			Path exportPathService = exportPath.resolve("service");
			Path exportPathVerkauf = exportPath.resolve("verkauf");
			
			try {
				Files.createDirectories(exportPathService);
			
			} catch (IOException e) {
				logger.error(String.format("Fehler bei der Anlage des Verzeichnisses '%s'. Abbruch", exportPathService.toAbsolutePath().toString()));
				return;
			}
			try {
				Files.createDirectories(exportPathVerkauf);
			
			} catch (IOException e) {
				logger.error(String.format("Fehler bei der Anlage des Verzeichnisses '%s'. Abbruch", exportPathVerkauf.toAbsolutePath().toString()));
				return;
			}

			CobolParameter params = new CobolParameter("TIMESTAMP");
			// The COBOL parameter is a fixed 14-character string of day, month, four-digit year,
			// hour, minute and second (2+2+4+2+2+2), so a start at midnight ends in 000000.
			params.setParameter("TIMESTAMP", new CobolString(14, lastExecution.format(DateUtils.dateTimeFormatter_ddMMyyyyHHmmss)));
			// The start of the call is stored, so records created while the program runs are
			// exported by the next run.
			Date executionStart = new Date();
			try {
				
				service.getServerContext().getCobolEngine().callProgram("createFordNachkontaktFile.cob", params);
				
				service.getSettings().setDate("wuerth-callcenter.last-execution", executionStart);
				
				logger.info("Callcenter-Nachkontakt-Programm: Daten wurden exportiert");
			} catch (CobolRuntimeException e) {
				// Status code 2 is read as the program's signal that nothing new was found, so it
				// is logged as info rather than as an error; in both branches last-execution stays
				// unchanged.
				if (e.getStatusCode() == 2) {
					logger.info("Callcenter-Nachkontakt-Programm: Keine (neuen) Daten f\u00fcr den Export verf\u00fcgbar");

				} else {
					logger.error("Fehler w\u00e4hrend des Exports der W\u00fcrth-Callcenter-Daten", e);
				}
			}
		} else {
			logger.trace("Das Callcenter-Nachkontakt-Programm ist nicht aktiviert. Es werden keine Daten exportiert");
		}
	}

}
