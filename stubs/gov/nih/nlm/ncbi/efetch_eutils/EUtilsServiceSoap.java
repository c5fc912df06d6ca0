/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils;

import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.EFetchRequest;
import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.EFetchResult;

import java.rmi.RemoteException;

public interface EUtilsServiceSoap {
	public EFetchResult run_eFetch(EFetchRequest parameters) throws RemoteException;
}
