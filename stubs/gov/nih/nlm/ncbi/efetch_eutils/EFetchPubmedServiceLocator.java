/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils;

import gov.nih.nlm.ncbi.www.soap.eutils.EUtilsServiceSoapImpl;

import javax.xml.rpc.ServiceException;

public class EFetchPubmedServiceLocator {
	public EUtilsServiceSoap geteUtilsServiceSoap() throws ServiceException {
		return new EUtilsServiceSoapImpl();
	}
}
