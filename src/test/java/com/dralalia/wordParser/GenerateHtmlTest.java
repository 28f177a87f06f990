/*
 * Checks which paragraphs of a Word document GenerateHtml places into index2.html, and how it
 * trims, escapes and formats them. The first test writes a 74-paragraph document whose text names
 * each paragraph's own index, so the HTML shows exactly which indexes were used. The second test
 * shows that a document too short for its fields fails with an index error rather than producing a
 * partial page.
 */
package com.dralalia.wordParser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class GenerateHtmlTest {

	@Test
	public void saveShowsTheFieldsAtTheirIndexesEscaped(@TempDir Path dir) throws Exception {
		String[] paragraphs = new String[74];
		for (int i = 0; i < paragraphs.length; i++) {
			paragraphs[i] = "text" + i;
		}
		// Two leading characters are dropped from fields, so ID0000427001 shows as 0000427001 and
		// text4 as xt4, while the static caseId keeps the last four characters, 7001.
		paragraphs[3] = "ID0000427001";
		paragraphs[5] = "N:Ann <b>&'Co\"";
		paragraphs[6] = "A:1 Main St, Apt 2";
		// Dates are rebuilt from their digits, so 31122020 becomes 31/12/2020, and each date
		// appears twice, once with a leading space.
		paragraphs[13] = "31122020";
		paragraphs[14] = "01022021 10:30:45";
		Path docx = dir.resolve("OVER.docx");
		try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx.toFile())) {
			for (String text : paragraphs) {
				doc.createParagraph().createRun().setText(text);
			}
			doc.write(out);
		}
		new GenerateHtml(docx.toString(), dir.toString()).save();

		String html = Files.readString(dir.resolve("index2.html"));
		assertEquals("7001", GenerateHtml.caseId);
		assertTrue(html.contains(">0000427001<"));
		assertTrue(html.contains(">Ann &lt;b&gt;&amp;&#39;Co&quot;<") && html.contains(">1 Main St, Apt 2<"));
		assertTrue(html.contains(">xt4<") && html.contains(">xt12<"));
		assertTrue(html.contains("<b>text17</b>") && html.contains("text73text69"));
		assertFalse(html.contains("text16") || html.contains("text15") || html.contains(">xt13<"));
		assertTrue(html.contains(">Date: 31/12/2020<") && html.contains(">Scan date: 01/02/2021 10:30:45<"));
		assertTrue(html.contains("> Date: 31/12/2020<") && html.contains("> Scan date: 01/02/2021 10:30:45<"));
	}

	@Test
	public void saveThrowsOnADocumentTooShortForItsFields(@TempDir Path dir) throws Exception {
		Path docx = dir.resolve("OVER.docx");
		try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx.toFile())) {
			doc.createParagraph().createRun().setText("text0");
			doc.write(out);
		}
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> new GenerateHtml(docx.toString(), dir.toString()).save());
	}
}
