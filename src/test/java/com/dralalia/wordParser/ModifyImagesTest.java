/*
 * Checks the two image steps of ModifyImages with blank generated pictures, so only output sizes
 * and file names matter. Each test passes null for the folder its step does not take.
 */
package com.dralalia.wordParser;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ModifyImagesTest {

	@Test
	public void cropImagesCutsEachPictureToItsRectangle(@TempDir Path dir) throws Exception {
		Path scaled = Files.createDirectories(dir.resolve("scaled"));
		Path cropped = Files.createDirectories(dir.resolve("cropped"));
		// The names pic0 to pic9 sort the same by text and by number, so the order of the expected
		// sizes below holds either way the files are taken.
		for (int i = 0; i < 10; i++) {
			ImageIO.write(new BufferedImage(1900, 1100, BufferedImage.TYPE_INT_RGB), "png", scaled.resolve("pic" + i + ".png").toFile());
		}
		new ModifyImages(null, scaled.toString(), cropped.toString()).cropImages();

		int[] subWidth = { 784, 579, 581, 657, 663, 779, 577, 577, 655, 659 };
		int[] subHeight = { 516, 441, 443, 567, 565, 519, 437, 441, 575, 567 };
		for (int i = 0; i < 10; i++) {
			BufferedImage out = ImageIO.read(cropped.resolve("pic" + i + ".png").toFile());
			assertEquals(subWidth[i], out.getWidth());
			assertEquals(subHeight[i], out.getHeight());
		}
	}

	@Test
	public void scaleImagesEnlargesPictures17AndUpByOneAndAHalf(@TempDir Path dir) throws Exception {
		Path input = Files.createDirectories(dir.resolve("input"));
		Path scaled = Files.createDirectories(dir.resolve("scaled"));
		for (String name : new String[] { "image2.png", "image16.png", "image17.png", "image26.png" }) {
			// Only pictures numbered 17 and up are kept; 101 by 61 scaled by 1.5 gives 151.5 by
			// 91.5, which come out as 151 by 91.
			ImageIO.write(new BufferedImage(101, 61, BufferedImage.TYPE_INT_RGB), "png", input.resolve(name).toFile());
		}
		new ModifyImages(input.toString(), scaled.toString(), null).scaleImages();

		String[] names = scaled.toFile().list();
		// File.list gives no fixed order, so the names are sorted before comparing.
		Arrays.sort(names);
		assertArrayEquals(new String[] { "image17.png", "image26.png" }, names);
		BufferedImage out = ImageIO.read(new File(scaled.toFile(), "image17.png"));
		assertEquals(151, out.getWidth());
		assertEquals(91, out.getHeight());
	}
}
