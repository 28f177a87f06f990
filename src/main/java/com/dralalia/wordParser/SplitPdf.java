/*
 * Splits a PDF into one-page files numbered 1.pdf, 2.pdf and on in page order, the names that
 * MergePdfs reads. Each page document is closed after it is saved, and the source document is
 * closed last.
 */
package com.dralalia.wordParser;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.apache.pdfbox.multipdf.Splitter;
import org.apache.pdfbox.pdmodel.PDDocument;

public class SplitPdf {

	public void split(String outPdf, String splitPdfFolder) throws IOException {
		PDDocument document = PDDocument.load(new File(outPdf));
		Splitter splitting = new Splitter();
		List<PDDocument> pages = splitting.split(document);
		Iterator<PDDocument> iteration = pages.listIterator();
		int j = 1;

		while (iteration.hasNext()) {
			PDDocument pd = iteration.next();
			pd.save(splitPdfFolder + "/" + (j++) + ".pdf");
			pd.close();
		}
		System.out.println("Splitted Pdf Successfully.");
		document.close();
	}
}
