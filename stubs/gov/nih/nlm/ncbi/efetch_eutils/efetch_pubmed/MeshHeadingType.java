/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed;

import java.util.List;

import org.w3c.dom.Element;

public class MeshHeadingType {
	private DescriptorNameType descriptorName;
	private QualifierNameType[] qualifierName;

	public MeshHeadingType(Element element) {
		Element descriptor = PubmedXml.child(element, "DescriptorName");
		descriptorName = (descriptor == null) ? null : new DescriptorNameType(descriptor.getTextContent());
		List qualifiers = PubmedXml.children(element, "QualifierName");
		if (!qualifiers.isEmpty()) {
			qualifierName = new QualifierNameType[qualifiers.size()];
			for (int i = 0; i < qualifierName.length; i++) {
				qualifierName[i] = new QualifierNameType(((Element) qualifiers.get(i)).getTextContent());
			}
		}
	}

	public DescriptorNameType getDescriptorName() {
		return descriptorName;
	}

	public QualifierNameType[] getQualifierName() {
		return qualifierName;
	}
}
