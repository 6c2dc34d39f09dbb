package de.pridanex.api.cobol;

/**
 * Ein COBOL-Programm wurde mit einem Status ungleich 0 beendet
 */
public class CobolRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	
	private int statusCode;

	public CobolRuntimeException(String message, int statusCode) {
		super(message);
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
