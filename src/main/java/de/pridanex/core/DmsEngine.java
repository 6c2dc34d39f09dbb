package de.pridanex.core;

import java.nio.file.Path;

/**
 * Zugriff auf die Verzeichnisse des DMS
 */
public class DmsEngine {
	private Path transferInterfacesPath;

	public DmsEngine(Path transferInterfacesPath) {
		this.transferInterfacesPath = transferInterfacesPath;
	}

	/**
	 * Liefert das Verzeichnis der Transfer-Schnittstellen
	 */
	public Path getTransferInterfacesPath() {
		return transferInterfacesPath;
	}
}
