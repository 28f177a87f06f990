package com.dralalia.wordParser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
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
		Path code = dir.resolve("code");
		Files.createDirectories(code.resolve("marvin"));
		Files.copy(Path.of("example/code/marvin/logo.png"), code.resolve("marvin/logo.png"));
		Files.createDirectories(dir.resolve("temp"));
		Files.createDirectories(dir.resolve("reports"));
		Files.writeString(dir.resolve("config.properties"),
				"sourcePath=" + new File("example/sourceFolder").getAbsolutePath() + "\n"
				+ "tempPath=" + dir.resolve("temp") + "\n"
				+ "reportPath=" + dir.resolve("reports") + "\n");
		String userDir = System.getProperty("user.dir");
		System.setProperty("user.dir", code.toString());
		try {
			App.main(new String[0]);
		} finally {
			System.setProperty("user.dir", userDir);
		}

		File patient = dir.resolve("temp/alice").toFile();
		assertEquals(26, new File(patient, "inputImages").list().length);
		assertEquals(10, new File(patient, "croppedImagesPath").list().length);
		assertTrue(ImageIO.read(new File(patient, "croppedImagesPath/image17.png")).getWidth()
				< ImageIO.read(new File(patient, "inputImages/image17.png")).getWidth());

		File report = dir.resolve("reports/alice-1001/alice-1001.pdf").toFile();
		try (PDDocument pdf = PDDocument.load(report)) {
			assertEquals(9, pdf.getNumberOfPages());
			String first = pageText(pdf, 1);
			assertTrue(first.contains("Alice Example") && first.contains("Case 1001") && first.contains("Dr Bob"), first);
			String second = pageText(pdf, 2);
			assertTrue(second.contains("TPR-1") && second.contains("Page 2 of 8"), second);
			assertTrue(pageText(pdf, 9).contains("IPR-1"));
		}
	}

	static String pageText(PDDocument pdf, int page) throws Exception {
		PDFTextStripper stripper = new PDFTextStripper();
		stripper.setStartPage(page);
		stripper.setEndPage(page);
		return stripper.getText(pdf);
	}
}
