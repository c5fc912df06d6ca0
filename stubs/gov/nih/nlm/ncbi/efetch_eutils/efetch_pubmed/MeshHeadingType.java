/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed;

import org.w3c.dom.Element;

public class MeshHeadingType {
	private DescriptorNameType descriptorName;
	private QualifierNameType[] qualifierName;

	public MeshHeadingType(Element element) {
		String descriptor = PubmedXml.text(element, "DescriptorName");
		descriptorName = (descriptor == null) ? null : new DescriptorNameType(descriptor);
		String[] qualifiers = PubmedXml.texts(element, "QualifierName");
		if (qualifiers != null) {
			qualifierName = new QualifierNameType[qualifiers.length];
			for (int i = 0; i < qualifierName.length; i++) {
				qualifierName[i] = new QualifierNameType(qualifiers[i]);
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
