/*
 * Entry point: builds a ServerContext from the configuration file named by the first argument and
 * registers the FordService in it. It then schedules WuerthCallcenterCronJob with Quartz and only
 * afterwards starts the scheduler. The context reaches the job through the JobDataMap entry
 * "serverContext", which Quartz hands to the job's setServerContext before each run. The test
 * calls createServerContext and schedule separately, in the same order.
 */
package de.pridanex.core;

import de.pridanex.api.cobol.CobolEngine;
import de.pridanex.core.service.manufacturer.ford.FordService;
import de.pridanex.core.service.manufacturer.ford.WuerthCallcenterCronJob;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.Collections;

import org.apache.log4j.Logger;
import org.quartz.CronScheduleBuilder;
import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;

/**
 * Startet den Server: liest die Konfigurationsdatei, legt den Server-Kontext
 * mit den Services an und startet die Cron-Jobs
 */
public class Server {
	private static Logger logger = Logger.getLogger(Server.class);

	/**
	 * @param args Pfad der Konfigurationsdatei
	 */
	public static void main(String[] args) throws IOException, SchedulerException {
		Scheduler scheduler = schedule(createServerContext(new Configuration(Paths.get(args[0]))));
		scheduler.start();
		logger.info("Server gestartet");
	}

	public static ServerContext createServerContext(Configuration configuration) throws IOException {
		ServerContext serverContext = new ServerContext(new DmsEngine(configuration.getPath("dms.transfer-interfaces-path")),
				new CobolEngine(configuration.getPath("cobol.program-path")));
		// addService keys by the runtime class, so the job finds this instance with
		// getService(FordService.class).
		serverContext.addService(new FordService(serverContext, configuration, new Settings(configuration.getPath("settings.file"))));
		return serverContext;
	}

	/**
	 * Plant die Cron-Jobs im (noch nicht gestarteten) Scheduler ein
	 */
	public static Scheduler schedule(ServerContext serverContext) throws SchedulerException {
		Scheduler scheduler = StdSchedulerFactory.getDefaultScheduler();
		Trigger trigger = TriggerBuilder.newTrigger().withSchedule(CronScheduleBuilder.cronSchedule(WuerthCallcenterCronJob.CRON_SCHEDULE)).build();
		// The job's name is its simple class name, which is the JobKey the test uses to trigger
		// it. The map key must stay "serverContext" to match the setter.
		scheduler.scheduleJob(JobBuilder.newJob(WuerthCallcenterCronJob.class).withIdentity(WuerthCallcenterCronJob.class.getSimpleName())
				.usingJobData(new JobDataMap(Collections.singletonMap("serverContext", serverContext))).build(), trigger);
		// Read after scheduleJob, which fills in the trigger's first fire time.
		logger.info("WuerthCallcenterCronJob eingeplant, n\u00e4chste Ausf\u00fchrung: " + trigger.getNextFireTime());
		return scheduler;
	}
}
