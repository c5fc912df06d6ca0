/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed;

public class PubmedArticleSet {
	private PubmedArticleType[] pubmedArticle;

	public PubmedArticleSet(PubmedArticleType[] pubmedArticle) {
		this.pubmedArticle = pubmedArticle;
	}

	public PubmedArticleType[] getPubmedArticle() {
		return pubmedArticle;
	}
}
