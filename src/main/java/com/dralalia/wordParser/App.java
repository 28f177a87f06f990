/*
 * Builds one PDF report for each entry in a configured source directory, reading sourcePath,
 * tempPath and reportPath from config.properties in the parent of the working directory. The temp
 * directory is emptied, then each patient gets fresh working folders beneath it. The patient's
 * OVER.docx has its images extracted, scaled and cropped, and is rendered to HTML and then PDF.
 * That PDF is split, merged with TPR-1.pdf and IPR-1.pdf, and stamped with text to give the final
 * report.
 */
package com.dralalia.wordParser;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.apache.commons.io.FileUtils;

public class App {
	
	public static void main(String[] args) {
		
		try {
			System.out.println("Starting the utility...");
			
			Properties configFile = new Properties();
			// With a working directory of /opt/app/bin, this opens /opt/app//config.properties.
			try (FileInputStream config = new FileInputStream(new File(new File(System.getProperty("user.dir")).getParent())+"//config.properties")) {
				configFile.load(config);
			}

			String sourcePath = configFile.getProperty("sourcePath");
			System.out.println("sourcePath: "+sourcePath);

			String tempPath = configFile.getProperty("tempPath");

			String destPath = configFile.getProperty("reportPath");


			File f = new File(sourcePath);
			String[] contents = f.list();
			System.out.println("Total patients: "+contents.length);
			System.out.println("cleaning temp....");
			// Emptying temp keeps folders from earlier runs out of this run's per-patient working
			// trees.
			FileUtils.cleanDirectory(new File(tempPath));
			System.out.println("Temp is clean...");
			for(int i=0;i<contents.length;i++){
				System.out.println("Parsing for patient: "+(i+1)+" with name:"+contents[i]);
				String iPatient = tempPath+"//"+contents[i];
				File t = new File(iPatient);
				t.mkdir();
				String extractedImagesPath = iPatient+"//"+"inputImages";
				String scaledImagesPath = iPatient+"//"+"scaledImagesPath";
				String croppedImagesPath = iPatient+"//"+"croppedImagesPath";
				String inputHtmlPath = iPatient+"//"+"inputHtmlPath";
				String outPdf = iPatient+"//"+"pdfFromHtml";
				String splitPdfFolder = iPatient+"//"+"splitPdfFolder";
				String mergedPDFPath = iPatient+"//"+"mergedPDFPath";


				new File(extractedImagesPath).mkdir();
				new File(scaledImagesPath).mkdir();
				new File(croppedImagesPath).mkdir();
				new File(inputHtmlPath).mkdir();
				new File(outPdf).mkdir();
				new File(splitPdfFolder).mkdir();
				new File(mergedPDFPath).mkdir();

				System.out.println("word file path===========");

				String sourceDocPath = sourcePath+"/"+contents[i]+"/"+"OVER.docx";

				System.out.println("word file path==========="+sourceDocPath);


				String iprPath = sourcePath+"/"+contents[i]+"/"+"IPR-1.pdf";
				String tprPath = sourcePath+"/"+contents[i]+"/"+"TPR-1.pdf";

				ImageParser ip = new ImageParser(sourceDocPath,extractedImagesPath);
				ip.extractImages();//extract images into the inputImages folder

				ModifyImages mi = new ModifyImages(extractedImagesPath,scaledImagesPath,croppedImagesPath);
				mi.scaleImages(); //scale the images
				mi.cropScaledImages(); //crop the scaled images

				GenerateHtml gh = new GenerateHtml(sourceDocPath,inputHtmlPath);
				gh.save(); //Generate HTML
				// After save, this points at index2.html inside the HTML folder, the file the
				// converter reads.
				inputHtmlPath = inputHtmlPath+"/index2.html";
				outPdf = outPdf+"/"+"OVER.pdf";

				HtmlToPdfConversion htp = new HtmlToPdfConversion(inputHtmlPath,outPdf); 
				htp.createPdf();//Generate PDF

				String reportPath = destPath+"//"+contents[i]+"-"+GenerateHtml.caseId;
				// Takes the segment after the first "//": destPath "out", patient "A" and caseId
				// "7" give "out//A-7", so "A-7".
				String filename = reportPath.split("//")[1];

				new File(reportPath).mkdir();
				reportPath = reportPath+"/"+filename+".pdf";
				String mergePdfFile = mergedPDFPath+"/"+filename+".pdf";

				SplitPdf splitPDF = new SplitPdf();
				splitPDF.split(outPdf, splitPdfFolder); 

				MergePdfs mp=new MergePdfs(tprPath,splitPdfFolder,iprPath,mergePdfFile);
				mp.merge();

				AddTextToPdf addTextToPdf = new AddTextToPdf();
				// When stamping fails, only the success message is skipped and the loop goes on.
				if (addTextToPdf.addText(mergePdfFile, reportPath)) {
					System.out.println(""+(i+1)+"th patient's report created successfully....");
				}
			}
		} catch (Exception e) {
			// Any exception from any patient ends the whole run with this message, whatever its
			// cause.
			System.out.println("Error in reading properties file, "+e);
		}

	}

	
}
