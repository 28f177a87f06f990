/*
 * Renders the HTML file at inFile into a PDF at outPdf using the openhtmltopdf PDFBox renderer.
 */
package com.dralalia.wordParser;

import com.openhtmltopdf.pdfboxout.PdfRendererBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class HtmlToPdfConversion {

	String inFile;
	String outPdf;

	public HtmlToPdfConversion(String inFile, String outPdf) {
		this.inFile = inFile;
		this.outPdf = outPdf;
	}

	/**
	 * Any failure is only printed.
	 */
	public void createPdf() {
		// Opening the FileOutputStream creates or truncates outPdf before rendering, so a failed
		// run can leave a partial or empty file.
		try (OutputStream os = new FileOutputStream(outPdf)) {

			PdfRendererBuilder builder = new PdfRendererBuilder();
			builder.useFastMode();
			builder.withFile(new File(inFile));
			builder.toStream(os);
			builder.run();
			System.out.println("pdf generated from html successfully ....");
			
			

		} catch (Exception e) {
			System.out.println("Error in creating pdf... " + e);
		}
	}

}
