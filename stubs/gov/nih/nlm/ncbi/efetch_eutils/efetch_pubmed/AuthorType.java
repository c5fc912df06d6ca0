/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed;

import org.w3c.dom.Element;

public class AuthorType {
	private String lastName;
	private String foreName;
	private String firstName;
	private String initials;

	public AuthorType(Element element) {
		lastName = PubmedXml.text(element, "LastName");
		foreName = PubmedXml.text(element, "ForeName");
		firstName = PubmedXml.text(element, "FirstName");
		initials = PubmedXml.text(element, "Initials");
	}

	public String getLastName() {
		return lastName;
	}

	public String getForeName() {
		return foreName;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getInitials() {
		return initials;
	}
}
