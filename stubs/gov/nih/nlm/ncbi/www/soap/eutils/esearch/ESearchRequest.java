/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.esearch;

public class ESearchRequest {
	private String db;
	private String term;
	private String reldate;
	private String email;
	private String tool;
	private String usehistory;

	public void setDb(String db) {
		this.db = db;
	}

	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	public String getReldate() {
		return reldate;
	}

	public void setReldate(String reldate) {
		this.reldate = reldate;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setTool(String tool) {
		this.tool = tool;
	}

	public void setUsehistory(String usehistory) {
		this.usehistory = usehistory;
	}
}
