package de.pridanex.core.service.manufacturer.ford.dcdshub;

import de.kfz3000.globals.Interface;

/**
 * Beschriebene Schnittstelle zu einer Datei die auf dem DCDSHub zur 
 * Verfügung steht
 *
 */
public interface DCDSHubFile {
	
	/**
	 * Liefert die Beschreibung des Inhalts der Datei
	 */
	public String getDescription();
	
	/**
	 * Liefert den Namen des Files OHNE Erweiterung
	 * Bsp: PMSTR
	 * @return
	 */
	public String getFileName();
	
	/**
	 * Liefert den Namen des Files mit Erweiterung
	 * @return
	 */
	public String getFullFileName();
	
	/**
	 * Liefert das Dateiformat (mit Endung)
	 * Beispiele: JSON, INHOUSE
	 */
	public FileFormat getFileFormat();
	
	/**
	 * Liefert true falls das File mehrfach (mit den gleichen Namen) 
	 * gelandet sein kann
	 * @return
	 */
	public boolean isMergeable();
	
	/**
	 * Kann null sein, d.h. das File wird vom DCDSHub ohne interface name 
	 * an die Dealer gesendet.
	 * @return
	 */
	public Interface getInterfaceName();
	
	/**
	 * TransferDirection.INBOUND beim DCDSHub down/anzeigen
	 * TransferDirection.OUTBOUND beim DCDSHub hochzuladen
	 * @return
	 */
	public TransferDirection getTransferDirection();
	
	/**
	 * liefert den BCMCode
	 * @return
	 */
	public String getBCMCode();
}
