/*
 * Checks the description, names, format, interface and direction that the inbound and outbound
 * DCDSHub file constants report, including timestamped, fixed and unavailable full file names.
 */
package de.pridanex.core.service.manufacturer.ford.dcdshub;

import static org.junit.Assert.*;

import de.kfz3000.globals.Interface;

import org.junit.Test;

public class DCDSHubFileTest {

	@Test
	public void inboundFileDescribesItself() {
		DCDSHubFile file = DCDSHubInboundFile.OTDW;
		assertEquals("VISTA OTD WERS", file.getDescription());
		assertEquals("OTDW", file.getFileName());
		assertEquals("OTDW", file.getBCMCode());
		assertEquals(FileFormat.JSON, file.getFileFormat());
		assertEquals(Interface.ID0436, file.getInterfaceName());
		assertEquals(TransferDirection.INBOUND, file.getTransferDirection());
		// nicht mergeable: Zeitstempel bis auf die Hundertstelsekunde
		assertTrue(file.getFullFileName().matches("OTDW_\\d{16}\\.json"));
		assertEquals("PMSTR.inh", DCDSHubInboundFile.PMSTR.getFullFileName());
		assertEquals("prc.txt", DCDSHubInboundFile.PRCS.getFullFileName());
		assertEquals("PEARS (Parts Warranty Advice)", DCDSHubInboundFile.PRCS.getDescription());
		for (DCDSHubInboundFile inbound : DCDSHubInboundFile.values()) {
			// A literal "null" would show that a missing part was concatenated into a description.
			assertFalse(inbound.getDescription(), inbound.getDescription().contains("null"));
		}
	}

	@Test
	public void outboundFileDescribesItself() {
		// Different codes can share one file name, so the full name does not identify the
		// constant.
		assertEquals("rsalde.inh", DCDSHubOutboundFile.R1EA.getFullFileName());
		assertEquals("rsalde.inh", DCDSHubOutboundFile.R2EA.getFullFileName());
		assertEquals("R2EA", DCDSHubOutboundFile.R2EA.getBCMCode());
		assertEquals(TransferDirection.OUTBOUND, DCDSHubOutboundFile.R1EA.getTransferDirection());
		assertEquals(Interface.ID0215, DCDSHubOutboundFile.R1EA.getInterfaceName());
		// PORD has no full file name and rejects the call.
		assertThrows(IllegalMethodInvocation.class, () -> DCDSHubOutboundFile.PORD.getFullFileName());
	}
}
