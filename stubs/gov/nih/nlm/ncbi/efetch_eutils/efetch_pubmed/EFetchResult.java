/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed;

public class EFetchResult {
	private PubmedArticleSet pubmedArticleSet;

	public EFetchResult(PubmedArticleSet pubmedArticleSet) {
		this.pubmedArticleSet = pubmedArticleSet;
	}

	public PubmedArticleSet getPubmedArticleSet() {
		return pubmedArticleSet;
	}
}
