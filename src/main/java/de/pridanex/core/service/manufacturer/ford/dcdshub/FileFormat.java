package de.pridanex.core.service.manufacturer.ford.dcdshub;

/**
 * Dateiformate der Dateien auf dem DCDSHub
 */
public enum FileFormat {
	JSON("json"),
	INHOUSE("inh"),
	INHOUSE_MASTER("inh"),
	PRINT_TEXT("txt");
	
	private String fileNameExtension;
	
	private FileFormat(String fileNameExtension) {
		this.fileNameExtension = fileNameExtension;
	}
	
	/**
	 * Liefert die Dateiendung OHNE Punkt
	 * Bsp: json
	 */
	public String getFileNameExtension() {
		return fileNameExtension;
	}
}
