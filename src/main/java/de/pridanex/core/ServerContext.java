package de.pridanex.core;

import de.pridanex.api.cobol.CobolEngine;

import java.util.HashMap;
import java.util.Map;

/**
 * Hält die Engines und die Services des Servers
 */
public class ServerContext {
	private DmsEngine dmsEngine;
	private CobolEngine cobolEngine;
	private Map<Class<?>, Object> services = new HashMap<>();

	public ServerContext(DmsEngine dmsEngine, CobolEngine cobolEngine) {
		this.dmsEngine = dmsEngine;
		this.cobolEngine = cobolEngine;
	}

	public DmsEngine getDmsEngine() {
		return dmsEngine;
	}

	public CobolEngine getCobolEngine() {
		return cobolEngine;
	}

	public void addService(Object service) {
		services.put(service.getClass(), service);
	}

	/**
	 * @return null, falls kein Service dieser Klasse angemeldet ist
	 */
	public <T> T getService(Class<T> serviceClass) {
		return serviceClass.cast(services.get(serviceClass));
	}
}
