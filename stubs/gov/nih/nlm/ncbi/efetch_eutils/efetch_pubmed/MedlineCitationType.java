/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed;

import org.w3c.dom.Element;

public class MedlineCitationType {
	private String pMID;
	private ArticleType article;
	private MedlineJournalInfoType medlineJournalInfo;
	private MeshHeadingListType meshHeadingList;

	public MedlineCitationType(Element element) {
		pMID = PubmedXml.text(element, "PMID");
		Element child = PubmedXml.child(element, "Article");
		article = (child == null) ? null : new ArticleType(child);
		child = PubmedXml.child(element, "MedlineJournalInfo");
		medlineJournalInfo = (child == null) ? null : new MedlineJournalInfoType(child);
		child = PubmedXml.child(element, "MeshHeadingList");
		meshHeadingList = (child == null) ? null : new MeshHeadingListType(child);
	}

	public String getPMID() {
		return pMID;
	}

	public ArticleType getArticle() {
		return article;
	}

	public MedlineJournalInfoType getMedlineJournalInfo() {
		return medlineJournalInfo;
	}

	public MeshHeadingListType getMeshHeadingList() {
		return meshHeadingList;
	}
}
