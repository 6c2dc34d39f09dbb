package de.pridanex.core.service.manufacturer.ford.dcdshub;

/**
 * Richtung der Übertragung einer Datei aus Sicht des Dealers
 */
public enum TransferDirection {
	INBOUND,
	OUTBOUND;
}
