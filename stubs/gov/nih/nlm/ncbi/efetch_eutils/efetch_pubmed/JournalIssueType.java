/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed;

import org.w3c.dom.Element;

public class JournalIssueType {
	private String volume;
	private String issue;
	private PubDateType pubDate;

	public JournalIssueType(Element element) {
		volume = PubmedXml.text(element, "Volume");
		issue = PubmedXml.text(element, "Issue");
		Element date = PubmedXml.child(element, "PubDate");
		pubDate = (date == null) ? null : new PubDateType(date);
	}

	public String getVolume() {
		return volume;
	}

	public String getIssue() {
		return issue;
	}

	public PubDateType getPubDate() {
		return pubDate;
	}
}
