package de.pridanex.core.service.manufacturer.ford.dcdshub;

/**
 * Eine Methode wurde aufgerufen, obwohl ihr Aufruf für das Objekt keinen Sinn macht
 */
public class IllegalMethodInvocation extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public IllegalMethodInvocation(String message) {
		super(message);
	}
}
