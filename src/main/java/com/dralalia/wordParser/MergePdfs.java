/*
 * Builds one PDF with PDFBox from seven single-page files, 1.pdf to 7.pdf, in the split folder.
 * The tpr file is inserted after the first page and the ipr file is appended at the end. It
 * expects the page files that SplitPdf writes to exist already.
 */
package com.dralalia.wordParser;

import java.io.File;
import java.util.ArrayList;

import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.multipdf.PDFMergerUtility;

public class MergePdfs {
	String tprPath;
	String splitPdfFolder;
	String iprPath;
	String mergePdfFile;

	public MergePdfs(String tprPath, String splitPdfFolder, String iprPath, String mergePdfFile) {
		this.tprPath = tprPath;
		this.splitPdfFolder = splitPdfFolder;
		this.iprPath = iprPath;
		this.mergePdfFile = mergePdfFile;
	}

	public void merge() {
		try {
			System.out.println("Merging pdfs.....");
			File tpr = new File(tprPath);
			ArrayList<File> list = new ArrayList<File>();
			for (int i = 1; i < 8; i++) {
				// With a folder such as "out/", the joined path "out//1.pdf" is collapsed to
				// "out/1.pdf" by the replace on the next line.
				String file = splitPdfFolder + "/" + i + ".pdf";
				list.add(new File(file.replace("//", "/")));
			}

			File ipr = new File(iprPath);
			PDFMergerUtility PDFmerger = new PDFMergerUtility();
			// Setting the destination file
			PDFmerger.setDestinationFileName(mergePdfFile);
			int count = 1;
			for (File pageFile : list) {
				// count is the 1-based position of pageFile, so tpr is added just before page 2,
				// giving the order 1, tpr, 2, 3, 4, 5, 6, 7, ipr.
				if (count == 2) {
					PDFmerger.addSource(tpr);
				}
				PDFmerger.addSource(pageFile);

				count++;
			}
			PDFmerger.addSource(ipr);
			// The merge buffers its data in temporary files rather than the heap, and then writes
			// to the destination set above.
			PDFmerger.mergeDocuments(MemoryUsageSetting.setupTempFileOnly());
			System.out.println("Merged successful....");
			System.out.println("Final report ready......");
		} catch (Exception e) {
			System.out.println("Some exception occured while merging pdfs " + e);
			e.printStackTrace();
		}

	}
}
