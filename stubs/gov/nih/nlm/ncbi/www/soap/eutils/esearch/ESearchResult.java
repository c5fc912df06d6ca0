/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.esearch;

/**
 * A search kept on the history server.
 */
public class ESearchResult {
	private String webEnv;
	private String queryKey;

	public ESearchResult(String webEnv, String queryKey) {
		this.webEnv = webEnv;
		this.queryKey = queryKey;
	}

	public String getWebEnv() {
		return webEnv;
	}

	public String getQueryKey() {
		return queryKey;
	}
}
