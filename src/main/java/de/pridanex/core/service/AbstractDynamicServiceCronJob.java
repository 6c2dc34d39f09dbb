package de.pridanex.core.service;

import de.pridanex.core.ServerContext;

import org.quartz.Job;

/**
 * Quartz-Job, dem vor der Ausführung der Service aus dem Server-Kontext
 * zugewiesen wird
 *
 * @param <T> Klasse des Service
 */
public abstract class AbstractDynamicServiceCronJob<T> implements Job {
	protected T service;

	protected abstract Class<T> getServiceClass();

	/**
	 * Wird von Quartz mit dem Wert "serverContext" der JobDataMap aufgerufen
	 */
	public void setServerContext(ServerContext serverContext) {
		service = serverContext.getService(getServiceClass());
	}
}
