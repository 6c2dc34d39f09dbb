/*
 * Runs WuerthCallcenterCronJob against a temporary folder, with a shell script named
 * createFordNachkontaktFile.cob as the program, which logs each call's TIMESTAMP parameter. Every
 * start() builds a fresh context over the same folder, so the settings file survives as it would
 * across a restart. The tests cover scheduling through Quartz, the first and later export points,
 * a failing program status, the disabled switch, and export folders that cannot be created.
 */
package de.pridanex.core.service.manufacturer.ford;

import static org.junit.Assert.*;

import de.pridanex.core.Configuration;
import de.pridanex.core.Server;
import de.pridanex.core.ServerContext;
import de.pridanex.core.Settings;
import de.pridanex.core.utils.DateUtils;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.quartz.CronTrigger;
import org.quartz.JobKey;
import org.quartz.Scheduler;

public class WuerthCallcenterCronJobTest {
	private static final String LAST_EXECUTION = "wuerth-callcenter.last-execution";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Path root;
	private Path exportPath;

	@Before
	public void setUp() {
		root = folder.getRoot().toPath();
		exportPath = root.resolve("transfer/ford-wuerth-nachkontakt");
	}

	/** Legt Programm und Konfiguration an und den Server-Kontext wie beim Start */
	private ServerContext start(boolean enable, int status) throws Exception {
		Path program = root.resolve("createFordNachkontaktFile.cob");
		// CobolEngine starts this file as a process, with each parameter as an environment
		// variable. The script appends TIMESTAMP to calls, stores its start time in epoch
		// milliseconds, sleeps 0.1 s and exits with the given status. setExecutable is needed so
		// the file can be started directly.
		Files.write(program, Arrays.asList("#!/bin/sh", "echo \"$TIMESTAMP\" >> '" + root.resolve("calls") + "'",
				"date +%s%3N > '" + root.resolve("started") + "'", "sleep 0.1", "exit " + status));
		program.toFile().setExecutable(true);
		Path configuration = root.resolve("backend.properties");
		// The settings file lies in the temporary folder, so a later start() reads the date that
		// an earlier run stored.
		Files.write(configuration, Arrays.asList("wuerth-callcenter.enable=" + enable, "dms.transfer-interfaces-path=" + root.resolve("transfer"),
				"cobol.program-path=" + root, "settings.file=" + root.resolve("settings.properties")));
		return Server.createServerContext(new Configuration(configuration));
	}

	private Settings run(ServerContext serverContext) throws Exception {
		WuerthCallcenterCronJob job = new WuerthCallcenterCronJob();
		job.setServerContext(serverContext);
		// Calls the job directly with no Quartz context, after injecting the context as Quartz
		// would.
		job.execute(null);
		return serverContext.getService(FordService.class).getSettings();
	}

	private List<String> calls() throws Exception {
		Path calls = root.resolve("calls");
		return Files.exists(calls) ? Files.readAllLines(calls) : Collections.emptyList();
	}

	private static String timestamp(Date date) {
		// Same format the script receives, e.g. 15 Dec 2026 09:30:00 local time gives
		// 15122026093000.
		return DateUtils.asLocalDateTime(date).format(DateUtils.dateTimeFormatter_ddMMyyyyHHmmss);
	}

	@Test
	public void serverSchedulesJobAndQuartzRunsIt() throws Exception {
		ServerContext serverContext = start(true, 0);
		Scheduler scheduler = Server.schedule(serverContext);
		try {
			JobKey key = new JobKey(WuerthCallcenterCronJob.class.getSimpleName());
			assertEquals(WuerthCallcenterCronJob.CRON_SCHEDULE, ((CronTrigger) scheduler.getTriggersOfJob(key).get(0)).getCronExpression());
			scheduler.start();
			scheduler.triggerJob(key);
			Settings settings = serverContext.getService(FordService.class).getSettings();
			// Polls up to 100 times at 100 ms intervals, because the job runs on a Quartz worker
			// thread.
			for (int i = 0; i < 100 && settings.getDate(LAST_EXECUTION) == null; i++) {
				Thread.sleep(100);
			}
			assertNotNull(settings.getDate(LAST_EXECUTION));
		} finally {
			scheduler.shutdown(true);
		}
	}

	@Test
	public void exportSendsMidnightFirstAndLastExecutionAfterRestart() throws Exception {
		Date first = run(start(true, 0)).getDate(LAST_EXECUTION);
		assertNotNull(first);
		// the start of the call is stored, not its end
		assertFalse(first.getTime() > Long.parseLong(Files.readAllLines(root.resolve("started")).get(0)));
		assertTrue(Files.isDirectory(exportPath.resolve("service")));
		assertTrue(Files.isDirectory(exportPath.resolve("verkauf")));
		Date second = run(start(true, 0)).getDate(LAST_EXECUTION);
		assertFalse(second.before(first));
		// The first run exports from today's midnight, and the second from the first run's stored
		// time, to the second.
		assertEquals(Arrays.asList(LocalDate.now().atStartOfDay().format(DateUtils.dateTimeFormatter_ddMMyyyyHHmmss), timestamp(first)), calls());
	}

	@Test
	public void failedExportKeepsLastExecution() throws Exception {
		Date stored = run(start(true, 0)).getDate(LAST_EXECUTION);
		for (int status : new int[] { 2, 1 }) {
			assertEquals(stored, run(start(true, status)).getDate(LAST_EXECUTION));
		}
		// Both non-zero statuses leave the date untouched, so each failed run is called again with
		// the same stored time.
		assertEquals(Arrays.asList(calls().get(0), timestamp(stored), timestamp(stored)), calls());
	}

	@Test
	public void disabledExportCallsNoProgram() throws Exception {
		assertNull(run(start(false, 0)).getDate(LAST_EXECUTION));
		assertTrue(calls().isEmpty());
		assertFalse(Files.exists(exportPath));
	}

	@Test
	public void uncreatableFolderAbortsBeforeProgram() throws Exception {
		// Trace: the first pass puts a file at service. The second pass deletes it and puts one at
		// verkauf, so service is created and verkauf fails. Neither run stores a date or reaches
		// the program.
		for (String blocked : new String[] { "service", "verkauf" }) {
			Files.createDirectories(exportPath);
			Files.deleteIfExists(exportPath.resolve("service"));
			Files.createFile(exportPath.resolve(blocked));
			assertNull(run(start(true, 0)).getDate(LAST_EXECUTION));
		}
		assertTrue(Files.isDirectory(exportPath.resolve("service")));
		assertTrue(calls().isEmpty());
	}
}
