/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed;

import org.w3c.dom.Element;

public class PubDateType {
	private String year;
	private String month;

	public PubDateType(Element element) {
		year = PubmedXml.text(element, "Year");
		month = PubmedXml.text(element, "Month");
	}

	public String getYear() {
		return year;
	}

	public String getMonth() {
		return month;
	}
}
