/*
 * Processes images in three folders in a fixed order: scaleImages enlarges selected images from
 * the extracted folder into the scale folder. Either cropImages or cropScaledImages then reads the
 * scale folder and writes to the crop folder. cropImages cuts a fixed rectangle per file by its
 * sorted position. cropScaledImages cuts a central band, overwrites the scaled file with it, then
 * trims the band to the box around the corners that Moravec detects. All three methods print
 * errors instead of throwing, and do nothing when their input path is not a directory.
 */
package com.dralalia.wordParser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import marvin.MarvinPluginCollection;
import marvin.image.MarvinImage;
import marvin.io.MarvinImageIO;
import marvin.plugin.MarvinImagePlugin;
import marvin.util.MarvinAttributes;
import marvin.util.MarvinPluginLoader;

import org.imgscalr.Scalr;

public class ModifyImages {
	String path;
	/**
	 * Output of scaleImages, input of both crop methods, and overwritten in place by
	 * cropScaledImages.
	 */
	String scalePath;
	String cropPath;

	public ModifyImages(String extractedImagesPath, String scaledImagesPath, String croppedImagesPath) {
		this.path = extractedImagesPath;
		this.scalePath = scaledImagesPath;
		this.cropPath = croppedImagesPath;
	}

	public void scaleImages() {
		// ---------------Scaling the images--------------

		File dir = new File(path);
		if (dir.isDirectory()) {
			File[] images = dir.listFiles();

			try {
				for (int i = 0; i < images.length; i++) {
					String str = images[i].getName();
					int index = str.indexOf(".");
					// The number runs from the sixth character up to the first dot: "image17.png"
					// has its dot at index 7, so substring(5, 7) gives "17". A name without digits
					// there throws, which ends the loop.
					str = str.substring(5, index);
					int count = Integer.parseInt(str);
					// Only pictures numbered 17 or higher are scaled; lower ones are never copied
					// into scalePath, so the crop steps never see them.
					if (count >= 17) {
						BufferedImage img = ImageIO.read(images[i]);
						System.out.println(images[i].getName());
						System.out.println("Initial height: " + img.getHeight());
						System.out.println("Initial width: " + img.getWidth());
						int x = img.getWidth();
						int y = img.getHeight();
						// The cast truncates: a width of 1001 becomes 1501. FIT_EXACT forces
						// exactly these dimensions.
						x = (int) (x * 1.5);
						y = (int) (y * 1.5);
						BufferedImage output = Scalr.resize(img, Scalr.Method.QUALITY, Scalr.Mode.FIT_EXACT, x, y);

						System.out.println("Final height: " + output.getHeight());
						System.out.println("Final width: " + output.getWidth());
						ImageIO.write(output, "png", new File(scalePath, images[i].getName()));
					}

				}
				System.out.println("Images scaled successfully......");
			} catch (Exception e) {
				System.out.println("Some exception occured while scaling images" + e);
			}
		}
	}

	public void cropImages() {
		// --------------Cropping the images---------------

		File dir = new File(scalePath);
		// For the i-th file in sorted order, the four arrays give the crop's left, top, width and
		// height; the first file gets a 784x516 region starting at (1045, 463). An eleventh file
		// would index past the arrays and end the loop.
		int[] xPos = { 1045, 1138, 1144, 1096, 1115, 1061, 1162, 1199, 1116, 1145 };
		int[] yPos = { 463, 544, 539, 458, 449, 477, 513, 495, 445, 484 };
		int[] subWidth = { 784, 579, 581, 657, 663, 779, 577, 577, 655, 659 };
		int[] subHeight = { 516, 441, 443, 567, 565, 519, 437, 441, 575, 567 };
		if (dir.isDirectory()) {
			File[] images = dir.listFiles();
			// Sorting fixes which rectangle each file gets; File sorts by path text, so "image10"
			// comes before "image2".
			Arrays.sort(images);
			try {
				for (int i = 0; i < images.length; i++) {
					MarvinImage img = MarvinImageIO.loadImage(images[i].getAbsolutePath());
					// Cropping reads from a clone and writes into img, so the saved image holds
					// only the region.
					MarvinPluginCollection.crop(img.clone(), img, xPos[i], yPos[i], subWidth[i], subHeight[i]);
					MarvinImageIO.saveImage(img, cropPath + "/" + images[i].getName());

				}
				System.out.println("Images cropped successfully.....");
			} catch (Exception e) {
				System.out.println("Some exception occured while cropping images" + e);

			}

		}
	}

	public void cropScaledImages() {

		File dir = new File(scalePath);
		if (dir.isDirectory()) {
			File[] images = dir.listFiles();
			Arrays.sort(images);
			try {
				for (int iCount = 0; iCount < images.length; iCount++) {
					// image correction
					System.out.println("removing noise...");

					MarvinImagePlugin moravec = MarvinPluginLoader.loadImagePlugin("org.marvinproject.image.corner.moravec");

					MarvinAttributes attr = new MarvinAttributes();

					MarvinImage img = MarvinImageIO.loadImage(images[iCount].getAbsolutePath());

					// Moravec
					moravec.setAttribute("threshold", 2000);
					moravec.process(img, null, attr);
					// The plugin stores its scores in attr under "cornernessMap"; the code treats
					// the first index as x and the second as y.
					int[][] cornernessMap = (int[][]) attr.get("cornernessMap");

					int i, j;
					int width = cornernessMap.length;
					int height = cornernessMap[0].length;
					int min_x = Integer.MAX_VALUE, min_y = Integer.MAX_VALUE, max_x = Integer.MIN_VALUE, max_y = Integer.MIN_VALUE;
					// For a width of 1000 the band starts at column 230 and is 540 wide, over the
					// full height. The first Moravec pass serves only to get these dimensions.
					int bandStart = (int) (width * 0.23);
					int bandWidth = (int) (width * 0.54);
					MarvinPluginCollection.crop(img.clone(), img, bandStart, 0, bandWidth, height);
					// The band replaces the scaled file, so running this method again crops an
					// already-cropped band.
					MarvinImageIO.saveImage(img, images[iCount].getAbsolutePath());
					System.out.println("saving corrected image, rescaling...");

					// rescaling image
					MarvinImage image = MarvinImageIO.loadImage(images[iCount].getAbsolutePath());

					// Moravec
					moravec.setAttribute("threshold", 2000);
					// attr is reused, and this pass replaces the earlier map.
					moravec.process(image, null, attr);
					cornernessMap = (int[][]) attr.get("cornernessMap");

					width = cornernessMap.length;
					height = cornernessMap[0].length;
					min_x = Integer.MAX_VALUE;
					min_y = Integer.MAX_VALUE;
					max_x = Integer.MIN_VALUE;
					max_y = Integer.MIN_VALUE;
					// The loops find the bounding box of every point with a positive score.
					for (i = 0; i < cornernessMap.length; i++) {
						for (j = 0; j < cornernessMap[0].length; j++) {
							if (cornernessMap[i][j] > 0) {
								if (i < min_x) {
									min_x = i;
								}
								if (i > max_x) {
									max_x = i;
								}
								if (j < min_y) {
									min_y = j;
								}
								if (j > max_y) {
									max_y = j;
								}
							}
						}
					}

					// If no corner is found the bounds stay at their extreme values, so the band is
					// saved untrimmed.
					if (max_x >= min_x) {
						// The width is max_x - min_x, so corners at x 10 and x 90 give an
						// 80-pixel-wide region starting at 10.
						MarvinPluginCollection.crop(image.clone(), image, min_x, min_y, max_x - min_x, max_y - min_y);
					}
					MarvinImageIO.saveImage(image, cropPath + "/" + images[iCount].getName());
					System.out.println("cropping...");
				}

				System.out.println("Images cropped successfully.....");
			} catch (Exception e) {
				System.out.println("Some exception occured while cropping images" + e);

			}

		}
	}
}
