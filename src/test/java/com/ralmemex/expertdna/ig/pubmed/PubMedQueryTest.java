/*
 * Runs PubMedQuery and ArticleFetcher against the in-process E-utilities service, which reads the
 * records file named by the eutils.records property. The tests cover what main logs, how each
 * record field maps onto Article, limits by an Entrez date range and by a day count, the error for
 * an empty term, and a fetch that appends to the caller's list.
 */
package com.ralmemex.expertdna.ig.pubmed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralmemex.expertdna.ig.IGException;

import gov.nih.nlm.ncbi.www.soap.eutils.EUtilsServiceLocator;
import gov.nih.nlm.ncbi.www.soap.eutils.esearch.ESearchRequest;

import java.io.StringWriter;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

/**
 * Searches and fetches through the E-utilities stand-in over stubs/pubmed.xml.
 */
public class PubMedQueryTest {

	/**
	 * Joins the PMIDs in list order with single spaces and trims the last one, so three articles
	 * give "90000001 90000002 90000003" and an empty list gives "".
	 */
	private static String ids(List articles) {
		String ids = "";
		for (int i = 0; i < articles.size(); i++) {
			ids += ((Article) articles.get(i)).getPubMedID() + " ";
		}
		return ids.trim();
	}

	@Test
	public void mainLogsItsQueryAndTheCount() {
		// log4j.properties gives the root logger its console appender.
		assertTrue(Logger.getRootLogger().getAllAppenders().hasMoreElements());
		// A StringWriter appender captures what main logs; removing it in finally keeps it off the
		// root logger for later tests even when main throws.
		StringWriter log = new StringWriter();
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		Logger.getRootLogger().addAppender(appender);
		try {
			PubMedQuery.main(new String[0]);
		} finally {
			Logger.getRootLogger().removeAppender(appender);
		}
		assertTrue(log.toString().contains("Running query: 'Doe, Jane[au] AND"));
		assertTrue(log.toString().contains("Found 0 articles"));
	}

	@Test
	public void authorSearchMapsEachField() {
		List articles = new PubMedQuery().findMatchingArticles("Doe, Jane[au]", 0);
		assertEquals("90000001 90000002 90000003", ids(articles));

		Article article = (Article) articles.get(0);
		assertEquals("PubMed", article.getSource());
		assertEquals("Imaginary markers of plant growth.", article.getTitle());
		assertEquals("eng", article.getLanguage());
		assertEquals("Department of Examples, Sample University.", article.getAffiliation());
		assertEquals("Doe Jane, Roe Richard Q, Poe", article.createAuthorsText());
		// The third author comes back with an empty first name rather than null, and the authors
		// text ends in a bare "Poe".
		assertEquals("", ((Author) article.getAuthors().get(2)).getFirstName());
		assertEquals("We measured imaginary markers in a made-up garden.", article.getAbstractText());
		assertEquals("Journal of Invented Results", article.getJournalName());
		assertEquals("2009 Sep", article.getPublicationDate());
		assertEquals("12(3):45-50", article.getJournalReference());
		assertEquals("Journal Article; Review", article.getPublicationType());
		assertEquals("J Invent Results", article.getMedlineTA());
		assertEquals("[Plants, (analysis, metabolism) Biomarkers]", article.getMeshHeadings().toString());

		Article yearOnly = (Article) articles.get(1);
		// A date with a year and no month keeps its trailing space, and the journal reference here
		// holds only "7".
		assertEquals("2012 ", yearOnly.getPublicationDate());
		assertEquals("-", yearOnly.getJournalName());
		assertEquals("7", yearOnly.getJournalReference());
	}

	@Test
	public void dateLimits() {
		PubMedQuery query = new PubMedQuery();
		// The range ends on 2009/09/30, so of the three Doe records only 90000001 falls inside it.
		assertEquals("90000001", ids(query.findMatchingArticles(
			"Doe, Jane[au] AND (\"2000/01/01\"[EDat] : \"2009/09/30\"[EDat])", 0)));
		// The service sets since to today minus days, which is 2010-01-01, and keeps records
		// entered on or after it, so 90000001 drops out.
		int days = (int) ChronoUnit.DAYS.between(LocalDate.of(2010, 1, 1), LocalDate.now());
		assertEquals("90000002 90000003", ids(query.findMatchingArticles("Doe, Jane[au]", days)));
	}

	/**
	 * The service rejects an empty trimmed term with a RemoteException, and findMatchingArticles
	 * is expected to report it as an IGException.
	 */
	@Test(expected = IGException.class)
	public void emptyTermIsAnIGException() {
		new PubMedQuery().findMatchingArticles("", 0);
	}

	@Test
	public void fetchAppendsToTheCallersList() throws Exception {
		// With no reldate and a clause that is neither an author nor a date range, the service
		// matches "moss" as a whole word in the title or abstract.
		ESearchRequest request = new ESearchRequest();
		request.setTerm("moss");
		ArrayList articles = new ArrayList();
		Object earlier = new Article();
		articles.add(earlier);
		// The search result goes straight to fetchArticles, which fetches by the WebEnv that the
		// shared history holds.
		ArticleFetcher.fetchArticles(new EUtilsServiceLocator().geteUtilsServiceSoap().run_eSearch(request), articles);
		assertEquals(2, articles.size());
		// assertSame shows the earlier entry stays at index 0 and is not replaced.
		assertSame(earlier, articles.get(0));
		assertEquals("90000004", ((Article) articles.get(1)).getPubMedID());
		// Lee's record gives FirstName, not ForeName.
		assertEquals("Lee Kim, Doe John", ((Article) articles.get(1)).createAuthorsText());
	}
}
