/*
 * Bundles the server context, the configuration and the self-updating settings for the Ford jobs.
 * Server registers one instance, and the job and the test read the last-execution date through
 * getSettings.
 */
package de.pridanex.core.service.manufacturer.ford;

import de.pridanex.core.Configuration;
import de.pridanex.core.ServerContext;
import de.pridanex.core.Settings;

/**
 * Service der Ford-Schnittstellen
 */
public class FordService {
	private ServerContext serverContext;
	private Configuration configuration;
	private Settings settings;

	public FordService(ServerContext serverContext, Configuration configuration, Settings settings) {
		this.serverContext = serverContext;
		this.configuration = configuration;
		this.settings = settings;
	}

	public ServerContext getServerContext() {
		return serverContext;
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	public Settings getSettings() {
		return settings;
	}
}
