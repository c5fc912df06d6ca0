/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed;

public class QualifierNameType {
	private String _value;

	public QualifierNameType(String _value) {
		this._value = _value;
	}

	public String get_value() {
		return _value;
	}
}
