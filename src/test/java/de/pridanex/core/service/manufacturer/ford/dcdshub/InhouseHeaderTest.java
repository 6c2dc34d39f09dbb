/*
 * Writes a header line plus a second line in cp1252 to a temporary file. It then checks the fields
 * that InhouseHeader.parseFileHeader reads from the first line, including a padded time and lines
 * too short for the later fields.
 */
package de.pridanex.core.service.manufacturer.ford.dcdshub;

import static org.junit.Assert.*;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InhouseHeaderTest {
	/**
	 * Layout as asserted: UNH, two 13-digit numbers, the 14-character file type, the date as
	 * yyyyMMdd, the %s time, 00000, DEU, a 7-digit dealer number and T. With a 4-character time
	 * the line is 71 characters long.
	 */
	private static final String LINE = "UNH40123450000014012345000002VBILL-\u00c4NDERUNG20261215%s00000DEU1234567T";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private InhouseHeader parse(String firstLine) throws Exception {
		Path file = folder.newFile().toPath();
		Files.write(file, (firstLine + "\r\nDATA").getBytes(Charset.forName("cp1252")));
		return InhouseHeader.parseFileHeader(file);
	}

	@Test
	public void headerLineGivesEveryField() throws Exception {
		InhouseHeader header = parse(String.format(LINE, "0930"));
		assertEquals("UNH", header.getSatzart());
		assertEquals("4012345000001", header.getIlnSender());
		assertEquals("4012345000002", header.getIlnEmpfänger());
		assertEquals("VBILL-\u00c4NDERUNG", header.getFileType());
		assertEquals(LocalDateTime.of(2026, 12, 15, 9, 30), header.getErstellung());
		assertEquals("00000", header.getUnknown());
		assertEquals("DEU", header.getMarketCode());
		assertEquals("1234567", header.getDealerNumberInvoiceReceiver());
		assertEquals("T", header.getTestProd());
	}

	@Test
	public void timeWithTrailingBlankIsPadded() throws Exception {
		assertEquals(LocalDateTime.of(2026, 12, 15, 9, 30), parse(String.format(LINE, "930 ")).getErstellung());
	}

	@Test
	public void shortLineLeavesLaterFieldsNull() throws Exception {
		// Cutting at 50 keeps the file type (characters 29 to 42) but only 2026121 of the date, so
		// the date and the asserted later fields are null.
		InhouseHeader header = parse(String.format(LINE, "0930").substring(0, 50));
		assertEquals("VBILL-\u00c4NDERUNG", header.getFileType());
		assertNull(header.getErstellung());
		assertNull(header.getMarketCode());
		assertNull(header.getTestProd());
		assertNull(InhouseHeader.parseFileHeader(folder.newFile().toPath()).getSatzart());
	}
}
