/*
 * Checks the page order that MergePdfs builds from a folder of numbered single-page files plus
 * separate TPR and IPR files. Each page carries its own label, so extracting the text page after
 * page gives the merged order directly.
 */
package com.dralalia.wordParser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class MergePdfsTest {

	@Test
	public void mergePutsTprAfterPageOneAndIprLast(@TempDir Path dir) throws Exception {
		for (int i = 1; i <= 8; i++) {
			onePage(dir.resolve(i + ".pdf"), "page" + i);
		}
		onePage(dir.resolve("TPR-1.pdf"), "tpr");
		onePage(dir.resolve("IPR-1.pdf"), "ipr");
		Path merged = dir.resolve("merged.pdf");
		new MergePdfs(dir.resolve("TPR-1.pdf").toString(), dir.toString(), dir.resolve("IPR-1.pdf").toString(), merged.toString()).merge();

		// TPR goes straight after page 1 and IPR goes last; 8.pdf does not appear, so the result
		// has 9 pages.
		String[] expected = { "page1", "tpr", "page2", "page3", "page4", "page5", "page6", "page7", "ipr" };
		try (PDDocument pdf = PDDocument.load(merged.toFile())) {
			assertEquals(expected.length, pdf.getNumberOfPages());
			for (int i = 0; i < expected.length; i++) {
				// Trim removes the line break the text stripper adds after each page.
				assertEquals(expected[i], AppTest.pageText(pdf, i + 1).trim());
			}
		}
	}

	private static void onePage(Path file, String text) throws Exception {
		try (PDDocument pdf = new PDDocument()) {
			PDPage page = new PDPage();
			pdf.addPage(page);
			try (PDPageContentStream content = new PDPageContentStream(pdf, page)) {
				content.beginText();
				content.setFont(PDType1Font.HELVETICA, 12);
				content.showText(text);
				content.endText();
			}
			pdf.save(file.toFile());
		}
	}
}
