/*
 * Lists the files fetched from the DCDSHub. Each constant fixes a description, an optional
 * explicit file name, a file format, whether repeated deliveries under one name may occur, and an
 * interface that may be null. When no explicit name is given, the file name falls back to the
 * constant's own name, which is also its BCM code. getFullFileName builds the local name from that
 * base and the format's extension. The direction is always INBOUND, set in the constructor rather
 * than passed for each constant.
 */
package de.pridanex.core.service.manufacturer.ford.dcdshub;

import de.pridanex.core.utils.DateUtils;
import de.kfz3000.globals.Interface;

import java.time.LocalDateTime;

/**
 * Inbound (herunterzuladende) Dateien die vom DCDSHub zur Verfügung gestellt werden
 */
public enum DCDSHubInboundFile implements DCDSHubFile {
	
	/**
	 * OTDW is the only constant here that is not mergeable, so its full file name gets a timestamp
	 * suffix on every call.
	 */
	OTDW("VISTA OTD WERS", null, FileFormat.JSON, false, Interface.ID0436),
	OTDU("VISTA OTD USC", null, FileFormat.INHOUSE, true, Interface.ID0436),
	VBILL("Vehicle Billing", null, FileFormat.INHOUSE, true, null),
	VCRE("Vehicle Credit (DEU Only)", null, FileFormat.INHOUSE, true, null),
	VCRDB("Vehicle Credit / Debit Note", null, FileFormat.INHOUSE, true, null),
	DLIS("Parts Shipment Info (SSAP TM)", null, FileFormat.INHOUSE, true, null),
	PSHIP("Parts Shipment Note", null, FileFormat.INHOUSE, true, null),
	PBILL("Parts Billing", null, FileFormat.INHOUSE, true, null),
	/**
	 * RIMD, RIMI and RIMO also exist in DCDSHubOutboundFile under the same names, but they are
	 * mergeable only here.
	 */
	RIMD("SPRINT (Retail Inventory Mgmt.) / Process Order Information", null, FileFormat.INHOUSE, true, null),
	RIMI("SPRINT (Retail Inventory Mgmt.) / Process Parts Information", null, FileFormat.INHOUSE, true, null),
	RIMO("SPRINT (Retail Inventory Mgmt.) / Sprint Outbound Confirmation", null, FileFormat.INHOUSE, true, null),
	/**
	 * PRCS is the only constant with its own file name, so its base name is prc instead of PRCS.
	 */
	PRCS("PEARS (Parts Warranty Advice)", "prc", FileFormat.PRINT_TEXT, true, Interface.ID0165),
	VREG("Letter of Registration",null, FileFormat.INHOUSE, true, null),
	PMSTR("Parts Master Full", null, FileFormat.INHOUSE_MASTER, true, Interface.ID0307),
	PAMND("Parts Amendment", null, FileFormat.INHOUSE, true, Interface.ID0307),
	PMKTT("Parts Market Code", null, FileFormat.INHOUSE, true, Interface.ID0307),
	PLEXC("Parts Lexicon Language", null, FileFormat.INHOUSE, true, Interface.ID0307),
	FCJLX("Lexicon Code Table (Parts, Labour, MLI)", null, FileFormat.INHOUSE, true, Interface.ID0189),
	FMAST("FCJ Master File", null, FileFormat.INHOUSE_MASTER, true, Interface.ID0189),
	FFLUD("FCJ Fluid File", null, FileFormat.INHOUSE, true, Interface.ID0189),
	LMSTR("Labour Master File", null, FileFormat.INHOUSE_MASTER, true, Interface.ID0007),
	LLEXC("Labour Lexicon File", null, FileFormat.INHOUSE, true, Interface.ID0007),
	OTDMK("OTD Market", null, FileFormat.INHOUSE, true, null);
	
	private String description;
	private String fileName;
	private FileFormat fileFormat;
	private boolean mergeable;
	private Interface interfaceName;
	private TransferDirection direction;
	
	private DCDSHubInboundFile(String description, String fileName, FileFormat fileFormat, boolean mergeable, Interface interfaceName) {
		this.description = description;
		this.fileName = fileName;
		this.fileFormat = fileFormat;
		this.mergeable = mergeable;
		this.interfaceName = interfaceName;
		this.direction = TransferDirection.INBOUND;
	}

	@Override
	public String getDescription() {
		return description;
	}
	
	@Override
	public FileFormat getFileFormat() {
		return fileFormat;
	}
	
	@Override
	public String getFullFileName() {
		String fileName = getFileName();
		if (isMergeable() == false) {
			// The suffix uses the current time down to the formatter's fraction of a second, so
			// repeated calls give different names; for OTDW the result is OTDW_ followed by the
			// timestamp, then a dot and the extension.
			fileName += "_" + LocalDateTime.now().format(DateUtils.dateTimeFormatter_yyyyMMddHHmmssSS);
		}
		fileName += "." + fileFormat.getFileNameExtension();
		return fileName;
	}

	@Override
	public String getFileName() {
		if (fileName == null) {
			return getBCMCode();
		}
		return fileName;
	}

	@Override
	public Interface getInterfaceName() {
		return interfaceName;
	}
	
	@Override
	public TransferDirection getTransferDirection(){
		return this.direction;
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
