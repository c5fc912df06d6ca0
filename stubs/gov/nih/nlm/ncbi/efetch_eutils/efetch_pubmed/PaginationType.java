/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed;

import org.w3c.dom.Element;

public class PaginationType {
	private String medlinePgn;

	public PaginationType(Element element) {
		medlinePgn = PubmedXml.text(element, "MedlinePgn");
	}

	public String getMedlinePgn() {
		return medlinePgn;
	}
}
