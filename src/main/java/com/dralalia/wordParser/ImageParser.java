/*
 * Converts every picture embedded in a Word .docx file into a PNG file in an output folder, using
 * Apache POI to read the document and ImageIO to decode and re-encode each picture. The
 * constructor stores the source file and the output folder, and extractImages does all the work in
 * one pass.
 */
package com.dralalia.wordParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFPictureData;

public class ImageParser {
	String filePath;
	String tempPath;

	public ImageParser(String sourcePath, String extractedImagesPath) {
		this.filePath = sourcePath;
		this.tempPath = extractedImagesPath;
	}

	public void extractImages() {
		try {
			File f = new File(filePath);
			FileInputStream fis = new FileInputStream(f);
			@SuppressWarnings("resource")
			XWPFDocument doc = new XWPFDocument(fis);

			// -----------Fetching the images from the document ------------

			List<XWPFPictureData> pictures = doc.getAllPictures();

			// Errors are only printed; a picture that ImageIO cannot decode is skipped.
			for (int i = 0; i < pictures.size(); i++) {
				// getData returns the picture's raw bytes in their stored format, so ImageIO has
				// to decode them from memory before they can be written out as PNG.
				byte[] byteArray = pictures.get(i).getData();
				BufferedImage image = ImageIO.read(new ByteArrayInputStream(byteArray));
				if (image == null) {
					System.out.println("Error in image parsing java : cannot read " + pictures.get(i).getFileName());
					continue;
				}

				// The output file takes the name stored in the document, extension included, while
				// the content written is always PNG.
				ImageIO.write(image, "png", new File(tempPath, pictures.get(i).getFileName()));
			}
			System.out.println("Images extracted successfully......");
		} catch (Exception e) {
			// A failure here, such as a missing source file or an unwritable folder, ends the
			// loop, so no later pictures are written.
			System.out.println("Error in image parsing java : " + e);
		}
	}
}
