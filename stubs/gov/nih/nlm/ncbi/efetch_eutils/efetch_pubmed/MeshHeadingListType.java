/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed;

import java.util.List;

import org.w3c.dom.Element;

public class MeshHeadingListType {
	private MeshHeadingType[] meshHeading;

	public MeshHeadingListType(Element element) {
		List headings = PubmedXml.children(element, "MeshHeading");
		meshHeading = new MeshHeadingType[headings.size()];
		for (int i = 0; i < meshHeading.length; i++) {
			meshHeading[i] = new MeshHeadingType((Element) headings.get(i));
		}
	}

	public MeshHeadingType[] getMeshHeading() {
		return meshHeading;
	}
}
