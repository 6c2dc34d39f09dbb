package de.kfz3000.globals;

/**
 * Kennungen der Hersteller-Schnittstellen
 */
public enum Interface {
	ID0007,
	ID0165,
	ID0189,
	ID0215,
	ID0307,
	ID0436;
}
