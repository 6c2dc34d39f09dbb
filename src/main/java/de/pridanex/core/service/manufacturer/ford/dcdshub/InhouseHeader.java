/*
 * Reads the first line of a DCDSHub inhouse file as cp1252 and splits it into fixed-width header
 * fields. The fields are taken in order by moving one running offset through widths 3, 13, 13, 14,
 * 8, 4, 5, 3, 7 and 1, so the line needs 71 characters to fill every field. The date and time
 * fields are joined into the creation timestamp. Instances come only from parseFileHeader.
 */
package de.pridanex.core.service.manufacturer.ford.dcdshub;

import de.pridanex.core.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

class InhouseHeader {
	private static DateTimeFormatter creationDateFormat = DateTimeFormatter.ofPattern("yyyyMMddHHmm");

	
	private String satzart;
	private String ilnSender;
	private String ilnEmpfänger;
	private String fileType;
	private LocalDateTime erstellung;
	private String unknown;
	private String marketCode;
	private String dealerNumberInvoiceReceiver;
	private String testProd;

	public static InhouseHeader parseFileHeader(Path file) throws IOException {
		InhouseHeader header = new InhouseHeader();
		String firstLine = null;
		try (BufferedReader in = Files.newBufferedReader(file, Charset.forName("cp1252"))) {
			firstLine = in.readLine();
		}
		int pos = 0;
		// Arguments are evaluated left to right, so pos is read before pos += 3 moves it: the
		// first call reads 0 to 3, the next 3 to 16, and so on up to 63 to 70 for the dealer
		// number.
		header.satzart = readData(firstLine, pos, pos += 3);
		
		header.ilnSender = readData(firstLine, pos, pos += 13);
		
		header.ilnEmpfänger = readData(firstLine, pos, pos += 13);
		
		header.fileType = readData(firstLine, pos, pos += 14);
		
		String datDatum = readData(firstLine, pos, pos += 8);
		
		String datUhrzeit = readData(firstLine, pos, pos += 4);
		
		header.unknown = readData(firstLine, pos, pos += 5);
		
		header.marketCode = readData(firstLine, pos, pos += 3);
		
		header.dealerNumberInvoiceReceiver = readData(firstLine, pos, pos += 7);
		// pos++ passes 70 and then sets pos to 71, so the second argument is 71 and the
		// test/production flag is the single character at index 70.
		header.testProd = readData(firstLine, pos++, pos);
		
		if (Utils.ensureNotEmpty(datDatum, datUhrzeit)) {
			// a time with trailing blank (e.g. "930 ") is padded to four digits
			if (datUhrzeit.endsWith(" ")) {
				datUhrzeit = "0" + datUhrzeit.substring(0, 3);
			}
			// The 8-character date and the 4-character time form 12 characters that match
			// yyyyMMddHHmm; a non-digit left in either part makes parse throw a
			// DateTimeParseException out of this method.
			header.erstellung = LocalDateTime.parse(datDatum + datUhrzeit, creationDateFormat);
		}

		return header;
	}

	
	private static String readData(String header, int pos, int endIndex) {
		// Together with the next check, this rejects a field of zero or negative width.
		if (pos > endIndex) {
			throw new IllegalArgumentException("'pos' muss vor 'endIndex' liegen");
		}
		if (pos == endIndex) {
			throw new IllegalArgumentException("'pos' und 'endIndex' k\u00f6nnen nicht identisch sein");
		}
		if (header == null || header.length() < endIndex) {
			// A missing line (empty file) or a line shorter than the field end yields null, not a
			// truncated value, so a short line leaves that field and every later one null.
			return null;
		}
		return header.substring(pos, endIndex);
	}

	private InhouseHeader() {
	}

	
	public String getSatzart() {
		return satzart;
	}

	public String getIlnSender() {
		return ilnSender;
	}

	
	public String getIlnEmpfänger() {
		return ilnEmpfänger;
	}


	
	public String getFileType() {
		return fileType;
	}

	
	public LocalDateTime getErstellung() {
		return erstellung;
	}

	public String getUnknown() {
		return unknown;
	}
	
	public String getMarketCode() {
		return marketCode;
	}

	
	public String getDealerNumberInvoiceReceiver() {
		return dealerNumberInvoiceReceiver;
	}

	
	public String getTestProd() {
		return testProd;
	}
	
}
