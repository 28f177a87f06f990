/*
 * Opens a fixed .docx source with Apache POI and counts case-insensitive occurrences of a page
 * phrase in its extracted text. It then prints the document's related parts, body elements and
 * tables. Finally it appends one paragraph of fixed text and writes the whole document as
 * final.docx in the template folder. All paths are fixed in fields, and createTemplate catches and
 * prints every exception, so a failure leaves no output file.
 */
package com.dralalia.wordParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Scanner;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;

public class Template {
	String layoutTemplatePath = "C:\\Users\\user01\\eclipse-workspace\\wordParser\\tempFolder\\resources\\layout.docx";
	String sourcePath = "C:\\Users\\user01\\eclipse-workspace\\wordParser\\sourceFolder\\OVER.docx";
	String finalTemplatePath = "C:\\Users\\user01\\eclipse-workspace\\wordParser\\tempFolder\\finalTemplate";
	String croppedImagesPath = "C:\\Users\\user01\\eclipse-workspace\\wordParser\\tempFolder\\croppedImages";

	public void createTemplate() {
		try {
			File f = new File(sourcePath);
			System.out.println(f.getName());
			FileInputStream fis = new FileInputStream(f);
			System.out.println("fis" + fis);
			@SuppressWarnings("resource")
			XWPFDocument doc = new XWPFDocument(fis);

			int count = 0;
			// Counts the phrase in the document's text, headers and footers included.
			Scanner scanner = new Scanner(new XWPFWordExtractor(doc).getText());

			// With a horizon of 0 the scan runs to the end of the text and moves past each match,
			// so the loop counts non-overlapping occurrences; (?i) ignores case.
			while (scanner.findWithinHorizon("(?i)Page 4 of 11", 0) != null) {
				count++;
			}

			System.out.println("count " + count);

			doc.getHeaderList();

			// Lists every part related to the main document, not only its headers.
			List<POIXMLDocumentPart> l = doc.getRelations();
			System.out.println("header list" + l.size());
			for (int i = 0; i < l.size(); i++) {
				System.out.println(l.get(i));
			}

			List<IBodyElement> ib = doc.getBodyElements();
			System.out.println("body elements start");
			for (int j = 0; j < ib.size(); j++) {
				System.out.println(ib.get(j));
				// The element type prints whether the element is a paragraph, a table or another
				// kind of body element.
				System.out.println("type: " + ib.get(j).getPartType());
				System.out.println(ib.get(j).getElementType());

			}

			List<XWPFTable> tables = doc.getTables();
			System.out.println("tables list" + tables.size());

			for (int k = 0; k < tables.size(); k++) {
				System.out.println(tables.get(k));

			}

			File dir = new File(croppedImagesPath);
			if (dir.isDirectory()) {
				dir.listFiles();
			}

			// createParagraph adds the paragraph after the existing body content.
			XWPFParagraph paragraph = doc.createParagraph();
			XWPFRun run = paragraph.createRun();
			run.setText(
					"At tutorialspoint.com, we strive hard to provide quality tutorials for self-learning purpose in the domains of Academics, Information Technology, Management and Computer Programming Languages.");

			File o = new File(finalTemplatePath + "/" + "final" + ".docx");
			// createNewFile does nothing when the file exists, and the stream then truncates it,
			// so a rerun replaces final.docx.
			o.createNewFile();
			FileOutputStream fos = new FileOutputStream(o);
			doc.write(fos);
			fos.close();
		} catch (Exception e) {
			System.out.println("Some exception has occured in template creation " + e);
		}

	}
}
