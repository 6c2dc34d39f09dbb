/*
 * Stand-in for the COBOL runtime of the DMS, which is not available here: it runs the program
 * file of the given name from the program folder as a process, each parameter as an environment
 * variable of its name, and waits for it.
 */
package de.pridanex.api.cobol;

import java.io.IOException;
import java.nio.file.Path;

/**
 * Führt die COBOL-Programme des DMS aus
 */
public class CobolEngine {
	private Path programPath;

	public CobolEngine(Path programPath) {
		this.programPath = programPath;
	}

	/**
	 * Ruft das Programm mit den Parametern auf
	 * @throws CobolRuntimeException falls das Programm mit einem Status ungleich 0 endet
	 */
	public void callProgram(String programName, CobolParameter parameter) {
		ProcessBuilder builder = new ProcessBuilder(programPath.resolve(programName).toAbsolutePath().toString()).inheritIO();
		parameter.getParameters().forEach((name, value) -> builder.environment().put(name, value.getValue()));
		int status;
		try {
			status = builder.start().waitFor();
		} catch (IOException | InterruptedException e) {
			throw new CobolRuntimeException(String.format("Das Programm '%s' konnte nicht ausgef\u00fchrt werden: %s", programName, e.getMessage()), -1);
		}
		if (status != 0) {
			throw new CobolRuntimeException(String.format("Das Programm '%s' endete mit dem Status %d", programName, status), status);
		}
	}
}
