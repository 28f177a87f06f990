package com.dralalia.wordParser;

import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;

import java.io.FileOutputStream;

/**
 * Stamps a fixed footer string onto an already merged PDF and writes the result to a new file,
 * leaving the input unchanged. Returns false, after printing the error, when stamping fails.
 */
public class AddTextToPdf {
	
	public  boolean addText(String mergePdfFile,String reportPath){
		
		 try{
			 PdfReader pdfReader = new PdfReader(mergePdfFile);
			 PdfStamper pdfStamper = new PdfStamper(pdfReader, new FileOutputStream(reportPath));
		        
		        BaseFont baseFont = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1252, BaseFont.NOT_EMBEDDED );

		        // Page numbers are 1-based, so this draws on the second page; a merged file with
		        // fewer than two pages ends up in the catch block.
		        PdfContentByte pageContentByte = pdfStamper.getOverContent(2);
		        pageContentByte.beginText();
		        pageContentByte.setFontAndSize(baseFont, 11f);
		        // Coordinates are PDF points measured from the bottom-left corner, so this sits
		        // near the lower right of a letter or A4 page.
		        pageContentByte.setTextMatrix(500,50);
		        pageContentByte.showText("Page 2 of 8");
		        pageContentByte.endText();

		        // Closing the stamper is what writes the output file; if an exception comes first,
		        // no complete report is produced.
		        pdfStamper.close();
		        pdfReader.close();
		        return true;

        } catch(Exception e)
        {
                e.printStackTrace();
                return false;
        }
	}

}
