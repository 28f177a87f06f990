/*
 * Runs App.main end to end on the example patient folder, then checks the files it leaves behind
 * and what it prints. The run helper builds a throwaway layout of code, temp and reports folders.
 * It writes a config.properties naming those folders and points user.dir at the code folder. It
 * also captures standard output and restores both settings afterwards. pageText pulls the text of
 * a single PDF page, and MergePdfsTest uses it too.
 */
package com.dralalia.wordParser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AppTest {

	@Test
	public void mainWritesTheStampedReportOfEachPatient(@TempDir Path dir) throws Exception {
		run(dir, new File("example/sourceFolder").getAbsolutePath());

		File patient = dir.resolve("temp/alice").toFile();
		// The example patient yields 26 extracted pictures but only 10 cropped ones, and cropping
		// must leave picture 17 narrower than its source.
		assertEquals(26, new File(patient, "inputImages").list().length);
		assertEquals(10, new File(patient, "croppedImagesPath").list().length);
		assertTrue(ImageIO.read(new File(patient, "croppedImagesPath/image17.png")).getWidth()
				< ImageIO.read(new File(patient, "inputImages/image17.png")).getWidth());

		// The report folder and file are named from the patient folder joined to the case number
		// 1001, which also appears on page one.
		File report = dir.resolve("reports/alice-1001/alice-1001.pdf").toFile();
		try (PDDocument pdf = PDDocument.load(report)) {
			assertEquals(9, pdf.getNumberOfPages());
			String first = pageText(pdf, 1);
			assertTrue(first.contains("Alice Example") && first.contains("Case 1001") && first.contains("Dr Bob"), first);
			String second = pageText(pdf, 2);
			// Page two is the TPR file placed right after the first page, yet its stamp still
			// counts 8 pages, not the 9 the file holds.
			assertTrue(second.contains("TPR-1") && second.contains("Page 2 of 8"), second);
			assertTrue(pageText(pdf, 9).contains("IPR-1"));
		}
	}

	@Test
	public void mainReportsNoSuccessForAPatientWithoutTpr(@TempDir Path dir) throws Exception {
		Path patient = Files.createDirectories(dir.resolve("source/alice"));
		Files.copy(Path.of("example/sourceFolder/alice/OVER.docx"), patient.resolve("OVER.docx"));
		Files.copy(Path.of("example/sourceFolder/alice/IPR-1.pdf"), patient.resolve("IPR-1.pdf"));
		String out = run(dir, dir.resolve("source").toString());

		// Without a TPR file the run must neither print the success line nor write the report.
		assertFalse(out.contains("report created successfully"), out);
		assertFalse(dir.resolve("reports/alice-1001/alice-1001.pdf").toFile().exists());
	}

	private static String run(Path dir, String sourcePath) throws Exception {
		Path code = dir.resolve("code");
		Files.createDirectories(code.resolve("marvin"));
		Files.copy(Path.of("example/code/marvin/logo.png"), code.resolve("marvin/logo.png"));
		Files.createDirectories(dir.resolve("temp"));
		Files.createDirectories(dir.resolve("reports"));
		Files.writeString(dir.resolve("config.properties"),
				"sourcePath=" + sourcePath + "\n"
				+ "tempPath=" + dir.resolve("temp") + "\n"
				+ "reportPath=" + dir.resolve("reports") + "\n");
		String userDir = System.getProperty("user.dir");
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// user.dir points at the code folder, which holds marvin/logo.png, only for the length of
		// the call.
		System.setProperty("user.dir", code.toString());
		System.setOut(new PrintStream(out, true));
		try {
			App.main(new String[0]);
		} finally {
			System.setOut(stdout);
			System.setProperty("user.dir", userDir);
		}
		return out.toString();
	}

	static String pageText(PDDocument pdf, int page) throws Exception {
		// Setting start and end to the same one-based page limits extraction to that page alone.
		PDFTextStripper stripper = new PDFTextStripper();
		stripper.setStartPage(page);
		stripper.setEndPage(page);
		return stripper.getText(pdf);
	}
}
