/*
 * Runs Template.createTemplate on the example patient document and compares its final.docx with
 * the source. The result must be one paragraph longer, keep paragraph 5 unchanged and end with a
 * fixed sentence.
 */
package com.dralalia.wordParser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.nio.file.Path;
import java.util.List;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class TemplateTest {

	@Test
	public void createTemplateWritesTheDocumentWithOneMoreParagraph(@TempDir Path dir) throws Exception {
		Template template = new Template();
		// The paths are set on the fields directly before the call; finalTemplatePath is the
		// folder that receives final.docx.
		template.sourcePath = "example/sourceFolder/alice/OVER.docx";
		template.finalTemplatePath = dir.toString();
		template.createTemplate();

		// The source is read again from the same path so its paragraph count can be compared after
		// the run.
		try (XWPFDocument source = new XWPFDocument(new FileInputStream(template.sourcePath));
				XWPFDocument result = new XWPFDocument(new FileInputStream(dir.resolve("final.docx").toFile()))) {
			List<XWPFParagraph> paragraphs = result.getParagraphs();
			assertEquals(source.getParagraphs().size() + 1, paragraphs.size());
			assertEquals(source.getParagraphs().get(5).getText(), paragraphs.get(5).getText());
			assertTrue(paragraphs.get(paragraphs.size() - 1).getText().startsWith("At tutorialspoint.com"));
		}
	}
}
