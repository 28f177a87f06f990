/*
 * Reads a .docx with Apache POI, turns its body paragraphs into an array indexed by paragraph
 * position, and writes a multi-page HTML report built from those positions. save does all of it in
 * one pass. It opens the source file, joins and splits the paragraph text, and reads the patient
 * and case fields at positions 3 to 14. It then builds the markup, running every inserted field
 * through escapeHtml, and writes index2.html into the output directory. As a side effect it also
 * sets the static caseId, which is shared by all instances.
 */
package com.dralalia.wordParser;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.List;

import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

public class GenerateHtml {
	/**
	 * Path of the .docx that save opens; it is not checked here, so a bad path fails only when
	 * save runs.
	 */
	String sourcePath;
	/**
	 * Used as a directory, not a file: save writes index2.html inside it, so the directory must
	 * already exist.
	 */
	String inputHtmlPath;
	/**
	 * Static, so every instance shares one value and each successful save overwrites it with the
	 * PatientId text that follows its first eight characters.
	 */
	static String caseId;

	/**
	 * Only stores both paths; a null or invalid value surfaces later as an exception from save.
	 */
	public GenerateHtml(String sourcePath, String inputHtmlPath) {
		this.sourcePath = sourcePath;
		this.inputHtmlPath = inputHtmlPath;

	}

	/**
	 * Any exception, including a missing file, a too-short document or a too-short field, is
	 * printed and thrown on to the caller.
	 */
	public void save() throws Exception
	{
		try {
			FileInputStream fis = new FileInputStream(sourcePath);
			// Currently for *.docx files only
			OPCPackage pkg = OPCPackage.open(fis);
			// getParagraphs returns the body-level paragraphs, not paragraphs nested in tables, so
			// the fixed positions used below count only top-level paragraphs.
			XWPFDocument xdoc = new XWPFDocument(pkg);
			List<XWPFParagraph> paragraphList = xdoc.getParagraphs();

			String text = "";
			// Each paragraph is followed by one unit separator (U+001F), a character that a
			// paragraph's text cannot hold, so paragraph i becomes parts[i] after the split.
			// Example: paragraphs "A", "", "B" split into ["A", "", "B"].
			for (XWPFParagraph paragraph : paragraphList) {
				text = text + paragraph.getText();
				text = text + "\u001F";
			}

			// String.split drops trailing empty entries, so empty paragraphs at the end of the
			// document do not produce entries; if every paragraph is empty the array has length
			// zero.
			String[] parts = text.split("\u001F");
			// The locals start as empty strings because Java does not treat a value assigned only
			// inside the loop as definitely assigned after it, and the markup below reads them.
			String PatientId = "";
			String SSN = "";
			String pname = "";
			String Address = "";
			String City = "";
			String Country = "";
			String Clinic_ID = "";
			String Caseid = "";
			String Operator = "";
			String Comment = "";
			String Date = "";
			
			String ScanDate="";
			String dt="";
			String month="";
			String year="";
			
			String sdt="";
			String smonth="";
			String syear="";
			String stime="";

			// Fields sit at fixed paragraph positions; every pass reads the same entries
			for (String s : parts) {
				// parts[3] to parts[14] must exist and the markup later reads up to parts[73], so
				// the split needs at least 74 entries or an ArrayIndexOutOfBoundsException is
				// thrown and then printed and rethrown by the catch.
				PatientId = parts[3].trim();
				SSN = parts[4].trim();
				pname = parts[5].trim();
				Address = parts[6].trim();
				City = parts[7].trim();
				Country = parts[8].trim();
				Clinic_ID = parts[9].trim();
				Caseid = parts[10].trim();
				Operator = parts[11].trim();
				Comment = parts[12].trim();
				Date = parts[13].trim();
				// The trimmed Date needs at least 8 characters and is cut into 2+2+4; for example
				// "12345678" gives dt "12", month "34", year "5678", shown later as "12/34/5678".
				dt = Date.substring(0, 2);
				month = Date.substring(2, 4);
				year = Date.substring(4, 8);
				
				// ScanDate needs at least 17 characters after trimming; its first eight are cut
				// like Date and the next nine become stime.
				ScanDate= parts[14].trim();
				 sdt=ScanDate.substring(0, 2);
				smonth=ScanDate.substring(2, 4);
				syear=ScanDate.substring(4,8);
				// stime is appended straight after syear with no separator, so "ABCDEFGHIJKLMNOPQ"
				// is shown as "AB/CD/EFGHIJKLMNOPQ".
				stime=ScanDate.substring(8, 17);
				 			
			

			}
			
			// Keeps the text after the first eight characters, e.g. "abcdefgh42" gives "42"; a
			// shorter PatientId throws StringIndexOutOfBoundsException. When the split array is
			// empty the loop never ran, PatientId is still empty, and this line throws.
			caseId=PatientId.substring(8);

			// The report is assembled as one concatenated string of page divs. Each patient and
			// case field drops its first two characters via substring(2), so "ab123" shows as
			// "123", and a field shorter than two characters throws. The analysis sections insert
			// fixed paragraph positions from 17 to 73, each trimmed and escaped. Image sources are
			// relative paths, so the images must exist at those locations relative to the written
			// file.
			String html = "<html><head><title>TPR</title>" 
					+ "<style>" 
					+ "body { width: 100%;"
					+ "/* to centre page on screen*/" 
					+ "margin-left: 0px;"
					+ "margin-right: 0px;" 
					+ "margin-top: 0px;"
					+ "margin-bottom: 0px;" 
					+ "}"
					+ "table {" 
					+ "font-family: arial, sans-serif;"
					+ "border-collapse: collapse;" 
					+ "width: 100%;" 
					+ "margin-left: 0px;"
					+ "margin-right: 0px;" 
					+ "}"
					+ "p.groove {" 
					+ "border-style: groove;" 
					+ "}" + "ul li::before {"
					+ "font-size: 30px; color: #007bff; font-weight: bold; display: inline-block; " 
					
					+ "}" 
					+ ".heading{"
					+ "color: #007bff;" 
					+ "font-size: 14px;" 
					+ "}" 
					+ ".tbltxt {"
					+ "font-size: 12px;" 
					+ "}" 
					+ ".tbltxthd {" 
					+ "font-size: 14px;" 
					+ "margin-top: 0px;" 
					+ "margin-bottom: 0px;" 
					+ "}" 
					+ ".logo{" 
					+ " width:60px;" 
					+ "}"
					+ "</style>" 
					+ "</head>" 
					+ "<body>"
					+ "<div class='pageborder'>" 
					+ "<table cellpadding='1' cellspacing='1' width='100%'>" 
					+ "<tr>"
					+ "<td>" 
					+ "<p class='heading'><b>PATIENT</b></p>" 
					+ "<p>" + "<ul>" 
					+ "<li><p class='tbltxthd'>" + escapeHtml(PatientId.substring(2)) + "</p></li>"
					+ " <li><p class='tbltxthd'>" + escapeHtml(SSN.substring(2)) + "</p></li>" 
					+ "<li><p class='tbltxthd'>" + escapeHtml(pname.substring(2)) + "</p></li>"
					+ "<li><p class='tbltxthd'>" + escapeHtml(Address.substring(2)) + "</p></li>"
					+ "<li><p class='tbltxthd'>" + escapeHtml(City.substring(2)) + "</p></li>"
					+ "<li><p class='tbltxthd'>" + escapeHtml(Country.substring(2)) + "</p></li>"
					+ "<li><p class='tbltxthd'>" + escapeHtml(Clinic_ID.substring(2)) + "</p></li>" 
					+ "</ul>" + "</p>" + "</td>"
					+ "<td align='left'  valign='top'>" 
					+ "<p class='heading'><b>CASE</b></p>" 
					+ "<p>" 
					+ "<ul>" 
					+ "<li><p class='tbltxthd'>" + escapeHtml(Caseid.substring(2)) + "</p></li>"
					+ "<li><p class='tbltxthd'>" + escapeHtml(Operator.substring(2)) + "</p></li>"
					+ "<li><p class='tbltxthd'>" + escapeHtml(Comment.substring(2)) + "</p></li>" 
					+ "<li><p class='tbltxthd'>"+"Date: "+ escapeHtml(dt + "/" + month + "/" + year) + "</p></li>"
					+ "<li><p class='tbltxthd'>"+"Scan date: " + escapeHtml(sdt + "/" + smonth + "/" + syear + stime) + "</p></li>" 
					+ "</ul>" + "</p>" + "</td>" 
					+ "<td align='right'>"
					+ "<p style='margin-top: -60px;'><img class='logo' src=\"../../../code/marvin/logo.png\" ></img></p>" 
					+ "</td>" + "</tr>" + "</table>"
					+ "<table border='0' cellpadding='1' cellspacing='1' width='100%' align='center'>" 
					+ "<tr>"
					+ "<td width='300'><p class='groove' align='center'><img src=\"../inputImages/image2.png\"  width='300' height='230' alt=''></img></p></td>"
					+ "<td width='300'> <p class='groove' align='center'><img src=\"../inputImages/image3.png\" width='300' height='230' alt=''></img></p></td>"
					+ "</tr>" 
					+ "<tr>"
					+ "<td width='300'><p class='groove' align='center'><img src=\"../inputImages/image4.png\"  width='300' height='230' alt=''></img></p></td>"
					+ "<td width='300'> <p class='groove' align='center'><img src=\"../inputImages/image5.png\" width='300' height='230' alt=''></img></p></td>"
					+ "</tr>" 
					+ "<tr>"
					+ "<td width='300'><p class='groove' align='center'><img src=\"../inputImages/image6.png\" width='300' height='230' alt=''></img></p></td>"
					+ "<td width='300'><p class='groove' align='center'><img src=\"../inputImages/image7.png\" width='300' height='230' alt=''></img></p> </td>"
					+ "</tr>"
					+ "<tr > <td align='right' colspan='2' style='font-size: 14px;'>Page 1 of 8</td></tr>"
					+ "</table>" + "</div>" 
					+ "<div class='pageborder'>"
					+ "<table cellpadding='1' cellspacing='1' width='100%'>"
					+ "<tr >"
					+ "<td></td>"
					+ "<td align='left'><p style='font-size: 16px;'>" + "<b>Ideal arch analysis</b>" + "</p></td>"
					+ "<td></td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td>"+ "<p style='font-size: 15px;'>" 
					+ "<ul style='margin-top: -33px;'>" 
					+ "<li>" + escapeHtml(parts[20].trim()) + " </li>"
					+ "<li>" + escapeHtml(parts[22].trim())	+ "</li>" 
					+ "</ul>"
					+ "</p>"
					+ "</td>" 
					+ "<td align='left'>" 
					+ "<p style='font-size: 15px;'>" 
					+ "<ul style='list-style-type:none;margin-top: -33px;'>"
					+ "<li>" + escapeHtml(parts[19].trim()) + "</li>" 
					+ "<li>" + escapeHtml(parts[21].trim()) + "</li>" 
					+ "</ul>"
					+ "</p>" 
					+ "</td>"
					+ "<td align='right'>"
					+ "<p style='margin-top: -73px;'><img  class='logo' src=\"../../../code/marvin/logo.png\"></img></p></td>" 
					+ "</tr>" + "</table>" + "<table border='0' cellpadding='1' cellspacing='1' width='100%'>"
					+ "<tr>" 
					+ "<td align='center'><b>" + escapeHtml(parts[17].trim()) + "</b></td>" 
					+ "<td align='center'><b>" + escapeHtml(parts[18].trim())+ "</b></td>" 
					+ "</tr>"
					+ "</table>"
					
					+ "<table border='0' cellpadding='1' cellspacing='1' width='100%'>"
					+ "<tr>"
					+ "<td valign='top'><p class='groove' style='vertical-align: top;align: center;'>"
					+ "<img src=\"../inputImages/image10.png\"  class='groove' width='220' alt=''></img>"
					+ "</p>"
					+ "</td>"
					+ "<td>"
					+ "<p class='groove' align='center' >"
					+ "<img src=\"../inputImages/image9.png\"  width='330' height='600' alt=''></img>"
					+ "</p>"+ "</td>" 
					+ "</tr>"
					+ "<tr>"
					+ "<td colspan='2' align='left'>"
					+ "<p class='heading'><b>" + escapeHtml(parts[26].trim()) + "</b><hr></hr>" + "</p>" 
					+ "</td>"
					+ "</tr>"
					+ "<tr>" 
					+ "</tr>"
					+ "<tr>"
					+ "<td>" 
					+ "<p style='margin-top:-30px;'>" 
					+ "<ul>"
					+ "<li>" + escapeHtml(parts[28].trim()) + " </li>" 
					+"<li>" + escapeHtml(parts[29].trim()) + "</li>" 
					+ "<li>" + escapeHtml(parts[30].trim()) + "</li>" 
					+ "</ul>"
					+ "</p>" + "</td>" 
					+ "<td> " 
					+ "<p style='margin-top:-40px;'>" 
					+ "<ul>"
					+ "<li>" + escapeHtml(parts[27].trim()) + "</li>" 
					
					
					+ "</ul>" + "</p>" + "</td>" + "</tr>"
					+ "</table>"
					+ "<br></br>" 
					+ "<br></br>" 
					+ "<br></br>" 
					+ "<br></br>" 
					+ "<br></br>" 
					+ "<br></br>"
					+ "<br></br>"
					+ "<table border='0' cellpadding='1' cellspacing='1' width='100%'>"
					+ "<tr > <td align='right' style='font-size: 14px;'>Page 3 of 8</td></tr>" 
					+ "</table>" + "</div>"
					+ "<!--Page 2 of 11 end -->"
					+ "<div class='pageborder'>" 
					+ "<table border='0' cellpadding='1' cellspacing='1' width='100%'>"
					+ "<tr>"
					+ "<td></td>"
					+ "<td align='left' valign='top'>" + "<p style='font-size: 16px;'>" + "<b>"
					+ "Tooth width analysis" + "</b>" + "</p>" + "</td>"
					+ "<td align='right'><p><img class='logo' src=\"../../../code/marvin/logo.png\" alt='Acme logo'></img></p></td>"
					+ "</tr>" + "<tr>" + "<td valign='top'>" 
					+ escapeHtml(parts[38].trim())
					+ " <b>" + escapeHtml(parts[37].trim()) + "</b>" 
					+ "</td>"
					+ "</tr>" + "<tr>" 
					+ "<td colspan='3'> " + "<p class='heading'><b>" + escapeHtml(parts[40].trim()) + "</b>" 
					+ "<br></br>" + "<hr></hr>" + "</p>" + "</td>" + "</tr>"
					+ "<tr>"
					+ "<td valign='top'><img valign='top' src=\"../inputImages/image11.png\" width='250' height='170' alt='' ></img></td>"
					+ "<td align='right' colspan='2' valign='top'><img src=\"../inputImages/image12.png\" width='430' height='230' alt=''></img></td>"
					+ "</tr>" + "<tr>" 
					+ "<td colspan='3'><p class='heading'>" + "<b>" + escapeHtml(parts[41].trim()) + "</b>"
					+ "<br></br>"
					+ "<hr></hr>" 
					+ "</p>" 
					+ "</td>" 
					+ "</tr>" 
					+ "<tr>"
					+ "<td valign='top'><img src=\"../inputImages/image13.png\" width='250' height='170' alt=''></img></td>"
					+ "<td align='right' colspan='2'><img src=\"../inputImages/image14.png\" width='430' height='230' alt=''></img></td>"
					+ "</tr>" + "<tr>"
					+ "<td colspan='3'><p class='heading'>" + "<b>" + escapeHtml(parts[42].trim()) + " </b>" 
					+ "<br></br>" + "<hr></hr>" + "</p>"
					+ "</td>" + "</tr>" + "<tr>" + "<td >" 
					+ "<p style='margin-top:-30px;'>" 
					+ "<ul>"
					+ " <li>" + escapeHtml(parts[44].trim()) + " </li>"
					+ " <li>" + escapeHtml(parts[45].trim())+ "</li>" 
					+ " <li>" + escapeHtml(parts[46].trim())+ "</li>" 
					+ "</ul>" 
					+ "</p>" + "</td>" 
					+ "<td>"
					+ "<p style='margin-top:-40px;'>" 
					+ "<ul>" 
					+ "<li>" + escapeHtml(parts[43].trim()) + "</li>" 
					+ "</ul>"
					+ "</p>"
					+ "</td>" 
					+ "</tr>" 
					+ "</table>"
					+ "<br></br>"
					+ "<br></br>"
					+ "<br></br>"
					+ "<br></br>"
					+ "<br></br>"
					+ "<br></br>"
					+ "<br></br>"
					+ "<br></br>"
					+ "<br></br>"
					+ "<br></br>"
					+ "<table border='0' cellpadding='1' cellspacing='1' width='100%'>"
					+ "<tr > <td align='right'  style='font-size: 14px;'>Page 4 of 8</td></tr>" 
					+ "</table>" + "</div>"
					+ "<!--Page 3 of 10 -->" + "<div class='pageborder'>" 
					+ "<table border='0' cellpadding='1' cellspacing='1' width='100%'>"
					+ "<tr >"
					+ "<td></td>"
					+ "<td align='left'><p style='font-size: 16px;'>" + "<b>Bolton analysis</b>" + "</p></td>"
					+ "<td align='right'><p><img class='logo' src=\"../../../code/marvin/logo.png\" alt='Acme logo' ></img></p></td>"
					+ "</tr>" 
					+ "<tr>" 
					+ "<td colspan='3' valign='top'><p class='heading'>" + "<b>" + escapeHtml(parts[53].trim()) + "</b>" 
					+ "<hr></hr>" 
					+ "</p>" 
					+ "</td>" 
					+ "</tr>" 
					+ "<tr >" 
					+ "<td >"
					+ "<p style='margin-top:-30px;'>" 
					+ "<ul>" 
					+ "<li>" + escapeHtml(parts[54].trim()) + escapeHtml(parts[59].trim()) + "</li>" 
					+" <li>"+escapeHtml(parts[55].trim())+escapeHtml(parts[58].trim())+"</li>"
					+ " <li>" +escapeHtml(parts[56].trim())+escapeHtml(parts[57].trim())+ "</li>"
					+ "</ul>" 
					+ "</p>" + "</td>" 
					+ "<td >" 
					+ "<p style='margin-top:-40px;'>" 
					+ "<ul>"
					+ "<li>" + escapeHtml(parts[60].trim()) +escapeHtml(parts[61].trim())+ "</li>"
					+ "</ul>" 
					+ "</p>"
					+ "</td>"
					+ "</tr>" + "<tr>" 
					+ "<td></td>"
					+ "<td align='right'  valign='top'><p align='right'>"
					+ "<img src=\"../inputImages/image15.png\" alt=''  width='220' height='300'></img></p></td>" 
					+ "</tr>"
					+ "<tr>" 
					+ "<td colspan='3'>" + "<p class='heading'>" + "<b>" + "OVERALL BOLTON ANALYSIS" + "</b>" 
					+ "<hr></hr>" 
					+ "</p>"
					+ "</td>" 
					+ "</tr>" + "<tr>" + "<td> " 
					+ "<p style='margin-top:-30px;'>" 
					+ "<ul>" 
					+ "<li>" + escapeHtml(parts[71].trim()) +escapeHtml(parts[67].trim())+ "</li>"
					+ "<li>" + escapeHtml(parts[72].trim()) +escapeHtml(parts[68].trim())+ "</li>"
					+ "<li>" +escapeHtml(parts[73].trim())+ escapeHtml(parts[69].trim())+ "</li>"
					+ "</ul>" + "</p>"
					+ "</td>" 
					+ "<td> " 
					+ "<p style='margin-top:-40px;'>" 
					+ "<ul>"
					+ " <li>" + escapeHtml(parts[70].trim()) + "</li>"
					+ "</ul>"
					+ "</p>"
					+ "</td>" 
					+ "</tr>" 
					+ "<tr>" 
					+ "<td></td>"
					+ "<td align='right' valign='top' ><p align='right'>"
					+ "<img src=\"../inputImages/image16.png\" alt='' width='220' height='300'></img></p></td>"
					+ "</tr>" 
					
					+ "</table>" + "<table border='0' cellpadding='1' cellspacing='1' width='100%'>"
					+ "<tr> <td align='right'  style='font-size: 14px;'>Page 5 of 8</td></tr>" 
					+ "</table>" + "</div>"
					+ "<!--  Page 4 of 10 -->"
					+ "<div class='pageborder'>"
					+ "<table border='0' cellpadding='1' cellspacing='1' width='100%'>" 
					+ "<tr>"
					+ "<td></td>" 
					+ "<td></td>"
					+ "<td><p  align='right'><img class='logo' src=\"../../../code/marvin/logo.png\" alt='Acme logo'></img></p></td></tr>" 
					+ "</table>"
					+ "<table border='0' cellpadding='1' cellspacing='1' width='100%' style='margin-top:-50px;'>" 
					+ "<tr>" 
					+ "<td colspan='3' align='center'><p style='font-size: 16px;'>" 
					+ "<b>Front View</b></p></td>"
					+ "</tr>" + "<tr align='center'>" 
					+ "<td><p>Pre - Treatment </p></td>"
					+ "<td><p>Post - Treatment</p></td>" + "</tr>" + "<tr align='center'>"
					+ "<td><img src=\"../croppedImagesPath/image17.png\" width='300' height='180'  alt=''></img></td>"
					+ "<td><img src=\"../croppedImagesPath/image22.png\" width='300' height='180'  alt=''></img></td>"
					+ "</tr>" + "</table>"
					+ "<table border='0' cellpadding='1' cellspacing='1' width='100%'>"
					+ "<tr >" + "<td colspan='3' align='center'><p style='font-size: 16px;'>"
					+ "<b>Right View</b></p></td>" + "</tr>" + "<tr align='center'>"
					+ "<td><p>Pre - Treatment </p></td>" + "<td><p>Post - Treatment</p></td>" + "</tr>"
					+ "<tr align='center'>"
					+ "<td><img src=\"../croppedImagesPath/image18.png\" width='260' height='180' alt=''></img></td>"
					+ "<td><img src=\"../croppedImagesPath/image23.png\" width='260' height='180' alt=''></img></td>"
					+ "</tr>" + "</table>" + "</div>"
					+ "<div class='pageborder'>"
					+ "<table border='0' cellpadding='1' cellspacing='1' width='100%' >"
					+ "<tr><td colspan='3' align='center'><p style='font-size: 16px;'>" + "<b>Left View</b>"
					+ "</p></td></tr>" + "<tr align='center'>"
					+ "<td><p>Pre - Treatment </p></td>" + "<td><p>Post - Treatment</p></td>"
					+ "</tr>" + "</table>"
					+ "<table border='0' cellpadding='1' cellspacing='1' width='100%'>"
					+ "<tr align='center'>"
					+ "<td><img src=\"../croppedImagesPath/image19.png\" width='260' height='180' alt=''> </img></td>"
					+ "<td><img src=\"../croppedImagesPath/image24.png\" width='260' height='180' alt=''></img></td>"
					+ "</tr>" + "</table>" 
					+ "<br></br>"
					+ "<br></br>"
					+ "<br></br>"
					+ "<table border='0' cellpadding='1' cellspacing='1' width='100%'>"
					+ "<tr > <td align='right' style='font-size: 14px;'>Page 6 of 8</td></tr>" 
					+ "</table>" 
					
					+ "<table border='0' cellpadding='1' cellspacing='1' width='100%' >" 
					+ "<tr>"
					+ "<td></td>" 
					+ "<td></td>"
					+ "<td><p  align='right'><img class='logo' src=\"../../../code/marvin/logo.png\" alt='Acme logo'></img></p></td></tr>" 
					+ "</table>"
				
					+ "<table border='0' cellpadding='1' cellspacing='1' width='100%' style='margin-top:-50px;'>"
					+"<tr>"
					+ "<td colspan='3' align='center'><p style='font-size: 16px;'>" 
					+ "<b>Upper View</b></p></td></tr>" 
					+"<tr align='center'>" 
					+"<td><p>Pre - Treatment </p></td>" 
					+ "<td><p>Post - Treatment</p></td>" + "</tr>" 
					+ "<tr align='center'>"
					+ "<td><img src=\"../croppedImagesPath/image21.png\" width='300' height='180' alt=''></img></td>"
					+ "<td><img src=\"../croppedImagesPath/image25.png\" width='300' height='180' alt=''></img></td>"
					+ "</tr>" 
					+ "</table>" 
					+ "<br></br>"
					+ "<table border='0' cellpadding='1' cellspacing='1' width='100%'>"+ "<tr>"
					+"<td colspan='3' align='center'><p style='font-size: 16px;'>" 
					+ "<b>Lower View</b></p></td></tr>" 
					+"<tr align='center'>" 
					+"<td><p>Pre - Treatment </p></td>" 
					+ "<td><p>Post - Treatment</p></td>"
					+ "</tr>"
					
					+ "<tr align='center'>"
					+ "<td><img src=\"../croppedImagesPath/image20.png\" width='300' height='180'  alt=''></img></td>"
					+ "<td><img src=\"../croppedImagesPath/image26.png\" width='300' height='180'  alt=''></img></td>" + "</tr>"
					+ "</table>" + "<br></br>" 
			+"<br></br>"
			+ "<br></br>"
			+ "<br></br>"
			+ "<br></br>"
			+ "<br></br>"
			+ "<br></br>"
			+ "<br></br>" 
					+"<br></br>"
					+ "<br></br>"
					
			;

			// Adds the rest of the report: the remaining blank lines and the footer of the view
			// page, then a final page that repeats the same patient and case block with the same
			// substring(2) and date formatting. Its footer table is pushed down with a large top
			// margin.
			html = html + "<br></br>" + "<br></br>" + "<br></br>" + "<br></br>" 
					+ "<br></br>" + "<br></br>" + "<br></br>"
					+ "<br></br>" + "<br></br>"
					
			+ "<table border='0' cellpadding='1' cellspacing='1' width='100%'>"+ "<tr > "
			+ "<td align='right' style='font-size: 14px;'>Page 7 of 8</td></tr>" + "</table>" + "</div>"
					
					+ "<div class='pageborder'>" 
					+ "<table border='0' cellpadding='1' cellspacing='1' width='100%'>"
					+ "<tr>" 
					+ "<td align='center' colspan='3'> <p style='font-size: 16px;'>" + "<b>"
					+ "Teeth Movement Report" + "</b>" 
					+ "</p>" + "</td>" 
					+ "<td align='right'>"
					+ "<p><img class='logo' src=\"../../../code/marvin/logo.png\"></img></p>"
					+ "</td>" + "</tr>" 
					+ "<tr>" + "<td>" 
					
					+ "<p class='heading'><b>PATIENT</b></p>" 
					+ "<p>" + "<ul>"
					+ "<li> <p class='tbltxthd'>"+ escapeHtml(PatientId.substring(2)) + "</p></li>" 
				    + " <li><p class='tbltxthd'>" + escapeHtml(SSN.substring(2)) + "</p></li>" 
					+ "<li><p class='tbltxthd'> " + escapeHtml(pname.substring(2)) + "</p></li>"
					+ "<li><p class='tbltxthd'>" + escapeHtml(Address.substring(2)) + "</p></li>"
					+ "<li><p class='tbltxthd'>"+ escapeHtml(City.substring(2)) + "</p></li>"
					+ "<li><p class='tbltxthd'> " + escapeHtml(Country.substring(2)) + "</p></li>" 
					+ "<li><p class='tbltxthd'>" + escapeHtml(Clinic_ID.substring(2))+ "</p></li>" 
					+ "</ul>" + "</p>" 
					+ "</td>"
					+ "<td align='left' valign='top'>" 
					+ "<p class='heading'><b>CASE</b></p>" 
					+ "<p>" 
					+ "<ul>" 
				
					+ "<li><p class='tbltxthd'>" + escapeHtml(Caseid.substring(2)) + "</p></li>"
					+ "<li><p class='tbltxthd'>" + escapeHtml(Operator.substring(2)) + "</p></li>"
					+ "<li><p class='tbltxthd'>" + escapeHtml(Comment.substring(2)) + "</p></li>" 
					+ "<li><p class='tbltxthd'>"+" Date: "+ escapeHtml(dt + "/" + month + "/" + year) + "</p></li>"
					+ "<li><p class='tbltxthd'>"+" Scan date: " + escapeHtml(sdt + "/" + smonth + "/" + syear + stime) + "</p></li>" 
					+ "</ul>" 
					+ "</p>" + "</td>" + "</tr>" + "</table>"
					+ "<table border='0' cellpadding='1' cellspacing='1' width='100%' style='margin-top:720px;'>"
					+ "<tr> <td align='right'  style='font-size: 14px;'>Page 8 of 8</td></tr>" + "</table>"
					+ "</div>";
			
			// Closes the body and html elements opened at the start, so the document is complete
			// before it is written.
			html = html+"</body></html>";
			
			// The writer is opened only once every field has been read.
			try (BufferedWriter bw = new BufferedWriter(new FileWriter(inputHtmlPath + "/" + "index2.html"))) {
				// The whole report is written in one call. FileWriter replaces any existing
				// index2.html and encodes with the platform default charset. A missing directory
				// raises an exception that reaches the catch below.
				bw.write(html);
			}
			

			// Both messages print only after the writer has been closed without error.
			System.out.println("Text extracted successfully...... ");
			System.out.println("Html file generated successfully......");
			

		} catch (Exception ex) {
			// The message is printed before the same exception is rethrown, so callers still see
			// the original type.
			System.out.println("Some error has occured in writing to file in generate html java " + ex);
			throw ex;
		}

	}

	/**
	 * Replaces &, <, >, double quote and single quote with entities, so field text cannot open tags
	 * or end the single- or double-quoted attributes used in this markup. All other characters are
	 * copied unchanged. A null argument throws NullPointerException at s.length().
	 */
	private static String escapeHtml(String s) {
		// The initial capacity equals the input length; the builder grows when entities make the
		// output longer.
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			// Each character is examined once; for example, "a<b & 'c'" becomes "a&lt;b &amp;
			// &#39;c&#39;".
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&#39;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

}
