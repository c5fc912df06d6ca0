/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed;

import java.util.List;

import org.w3c.dom.Element;

public class AuthorListType {
	private AuthorType[] author;

	public AuthorListType(Element element) {
		List authors = PubmedXml.children(element, "Author");
		author = new AuthorType[authors.size()];
		for (int i = 0; i < author.length; i++) {
			author[i] = new AuthorType((Element) authors.get(i));
		}
	}

	public AuthorType[] getAuthor() {
		return author;
	}
}
