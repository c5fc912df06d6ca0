/*
 * Runs a PubMed ESearch with history enabled and passes the result to ArticleFetcher, which turns
 * the stored set into Article objects. Checked service and encoding exceptions are wrapped in the
 * unchecked IGException, with the original kept as the cause.
 */
package com.ralmemex.expertdna.ig.pubmed;

import com.ralmemex.expertdna.ig.IGException;

import gov.nih.nlm.ncbi.www.soap.eutils.EUtilsServiceLocator;
import gov.nih.nlm.ncbi.www.soap.eutils.EUtilsServiceSoap;
import gov.nih.nlm.ncbi.www.soap.eutils.esearch.ESearchRequest;
import gov.nih.nlm.ncbi.www.soap.eutils.esearch.ESearchResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.rpc.ServiceException;

import org.apache.log4j.Logger;

public class PubMedQuery {
	public static final String EUTILS_URL = "http://eutils.ncbi.nlm.nih.gov";
	public static final String TOOL = "YOUR_TOOL_NAME";
	public static final String EMAIL = "tool-contact@mail.example";
	private static Logger logger = Logger.getLogger(PubMedQuery.class);

	/**
	 * Runs an ESearch against PubMed (using the history server) and then
	 * fetches the matching articles.
	 **/
	public List findMatchingArticles(String searchTerm, int relativeDayCount) throws IGException {
		// The search term is URL-encoded as UTF-8 before it is sent. A relativeDayCount above zero
		// limits the search to that many recent days through reldate. Zero or a negative value
		// leaves the date limit unset.
		try {
			ArrayList articles = new ArrayList();
			
			logger.info("Running query: '" + searchTerm + "'");
			String urlEncodedSearchTerm = URLEncoder.encode(searchTerm, "UTF-8");

			EUtilsServiceLocator service = new EUtilsServiceLocator();
			EUtilsServiceSoap utils = service.geteUtilsServiceSoap();
			ESearchRequest parameters = new ESearchRequest();
			parameters.setDb("pubmed");
			parameters.setTerm(urlEncodedSearchTerm);
			if (relativeDayCount > 0) {
				parameters.setReldate(Integer.toString(relativeDayCount));
			}
			parameters.setEmail(EMAIL);
			parameters.setTool(TOOL);
			// History is required because ArticleFetcher fetches by the WebEnv and query key that
			// this search returns.
			parameters.setUsehistory("y");
			
			ESearchResult res = utils.run_eSearch(parameters);
			
			logger.info("Set parameters for the tool!");

			logger.info("Fetching results now");
			ArticleFetcher.fetchArticles(res, articles);
			logger.info("Fetched results");
				
			return articles;
		} catch (ServiceException se) {
			throw new IGException(se.getMessage(), se);
		} catch (RemoteException re) {
			throw new IGException(re.getMessage(), re);
		} catch (UnsupportedEncodingException e) {
			throw new IGException(e.getMessage(), e);
		}
		
	}
	
	/**
	 * Runs a sample author search over an entry-date range. reldate is set to 10*365 = 3650 days,
	 * and each returned title is logged.
	 */
	public static void main(String args[]) {
		PubMedQuery query = new PubMedQuery();

		String searchTerm = "Doe, Jane[au] AND (\"1970/01/01\"[EDat] : \"2009/09/30\"[EDat])";
		int relativeDayCount = 10*365;
		List articles = query.findMatchingArticles(searchTerm, relativeDayCount);
		logger.info("Found " + articles.size() + " articles");
		
		for (int i=0; i<articles.size(); i++) {
			Article article = (Article)articles.get(i);
			logger.info(article.getTitle());
		}
	}
	
}
