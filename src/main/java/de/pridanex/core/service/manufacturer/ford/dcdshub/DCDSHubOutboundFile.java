/*
 * Lists the files uploaded to the DCDSHub. It is built like DCDSHubInboundFile, but the direction
 * is always OUTBOUND and no name carries a timestamp. A full file name can be built only for
 * mergeable constants, and getFullFileName throws for the others.
 */
package de.pridanex.core.service.manufacturer.ford.dcdshub;

import de.kfz3000.globals.Interface;

/**
 * Outbound (hochzuladende) Dateien für den DCDSHub
 */
public enum DCDSHubOutboundFile implements DCDSHubFile {
	
	PORD("Parts Stock Order", null, FileFormat.INHOUSE, false, null),
	/**
	 * R1EA and R2EA share the file name rsalde, so both yield the same full file name: rsalde plus
	 * the INHOUSE extension.
	 */
	R1EA("REACT! / REA25, RS25", "rsalde", FileFormat.INHOUSE, true, Interface.ID0215),
	R2EA("REACT! / REA24, RS24", "rsalde", FileFormat.INHOUSE, true, Interface.ID0215),
	R3EA("REACT! / REP10 - Partner Information", "repide", FileFormat.INHOUSE, true, Interface.ID0215),
	RIMD("SPRINT (Retail Inventory Mgmt.) / Process Order Information", null, FileFormat.INHOUSE, false, null),
	RIMI("SPRINT (Retail Inventory Mgmt.) / Process Parts Information", null, FileFormat.INHOUSE, false, null),
	RIMO("SPRINT (Retail Inventory Mgmt.) / Sprint Outbound Confirmation", null, FileFormat.INHOUSE, false, null);
	
	private String description;
	private String fileName;
	private FileFormat fileFormat;
	private boolean mergeable;
	private Interface interfaceName;
	private TransferDirection direction;
	
	private DCDSHubOutboundFile(String description, String fileName, FileFormat fileFormat, boolean mergeable, Interface interfaceName) {
		this.description = description;
		this.fileName = fileName;
		this.fileFormat = fileFormat;
		this.mergeable = mergeable;
		this.interfaceName = interfaceName;
		this.direction = TransferDirection.OUTBOUND;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getFullFileName() {
		String fileName = getFileName();
		if (isMergeable() == false) {
			// PORD, RIMD, RIMI and RIMO are not mergeable, so only R1EA, R2EA and R3EA pass this
			// check; callers holding one of the other four must not call this method.
			throw new IllegalMethodInvocation("Der Aufruf von getFullFileName() bei einer hochzulandenen Datei die nicht mergeable ist, macht keinen Sinn");
		}
		fileName += "." + fileFormat.getFileNameExtension();
		return fileName;
	}

	@Override
	public String getFileName() {
		if (fileName == null) {
			// With no explicit name the base is the constant's name, for example PORD, the same
			// value getBCMCode returns.
			return getBCMCode();
		}
		return fileName;
	}
	
	@Override
	public TransferDirection getTransferDirection() {
		return direction;
	}

	@Override
	public FileFormat getFileFormat() {
		return fileFormat;
	}
	
	@Override
	public Interface getInterfaceName() {
		return interfaceName;
	}
	
	@Override
	public String getBCMCode(){
		return this.name();
	}

	@Override
	public boolean isMergeable() {
		return mergeable;
	}
	
}
