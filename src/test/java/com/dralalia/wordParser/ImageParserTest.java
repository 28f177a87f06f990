package com.dralalia.wordParser;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.apache.poi.xwpf.usermodel.Document;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ImageParserTest {

	@Test
	public void extractImagesSkipsAPictureItCannotReadAndGoesOn(@TempDir Path dir) throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
		Path docx = dir.resolve("OVER.docx");
		try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx.toFile())) {
			// Three bytes marked as EMF cannot be read as an image. The PNG must still be written,
			// named after its part in the document (image2).
			doc.addPictureData(new byte[] { 1, 2, 3 }, Document.PICTURE_TYPE_EMF);
			doc.addPictureData(png.toByteArray(), Document.PICTURE_TYPE_PNG);
			doc.write(out);
		}
		Path images = Files.createDirectories(dir.resolve("inputImages"));
		new ImageParser(docx.toString(), images.toString()).extractImages();

		assertArrayEquals(new String[] { "image2.png" }, images.toFile().list());
	}
}
