/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed;

import org.w3c.dom.Element;

public class JournalType {
	private String title;
	private JournalIssueType journalIssue;

	public JournalType(Element element) {
		title = PubmedXml.text(element, "Title");
		Element issue = PubmedXml.child(element, "JournalIssue");
		journalIssue = (issue == null) ? null : new JournalIssueType(issue);
	}

	public String getTitle() {
		return title;
	}

	public JournalIssueType getJournalIssue() {
		return journalIssue;
	}
}
