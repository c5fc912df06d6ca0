/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed;

public class GrantType {
	private String agency;
	private String grantID;

	public GrantType(String agency, String grantID) {
		this.agency = agency;
		this.grantID = grantID;
	}

	public String getAgency() {
		return agency;
	}

	public String getGrantID() {
		return grantID;
	}
}
