/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed;

public class EFetchRequest {
	private String email;
	private String query_key;
	private String webEnv;
	private String tool;

	public void setEmail(String email) {
		this.email = email;
	}

	public String getQuery_key() {
		return query_key;
	}

	public void setQuery_key(String query_key) {
		this.query_key = query_key;
	}

	public String getWebEnv() {
		return webEnv;
	}

	public void setWebEnv(String webEnv) {
		this.webEnv = webEnv;
	}

	public void setTool(String tool) {
		this.tool = tool;
	}
}
