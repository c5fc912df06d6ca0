/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.www.soap.eutils;

import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.EFetchRequest;
import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.EFetchResult;
import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.PubmedArticleSet;
import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.PubmedArticleType;
import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.PubmedXml;
import gov.nih.nlm.ncbi.www.soap.eutils.esearch.ESearchRequest;
import gov.nih.nlm.ncbi.www.soap.eutils.esearch.ESearchResult;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.rmi.RemoteException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * ESearch and EFetch on PubMed records read from the file that the system property
 * eutils.records names (stubs/pubmed.xml by default). Each search is kept on a history server
 * that every instance shares: a new WebEnv, query key "1", holding the matching PMIDs in file
 * order.
 */
public class EUtilsServiceSoapImpl implements EUtilsServiceSoap,
	gov.nih.nlm.ncbi.efetch_eutils.EUtilsServiceSoap {
	private static final Map history = Collections.synchronizedMap(new HashMap());
	private static final AtomicInteger webEnvCount = new AtomicInteger();
	private static final Pattern DATE_RANGE = Pattern.compile(
		"\"?(\\d+/\\d+/\\d+)\"?\\[EDat\\]\\s*:\\s*\"?(\\d+/\\d+/\\d+)\"?\\[EDat\\]", Pattern.CASE_INSENSITIVE);
	private static final Pattern AUTHOR = Pattern.compile("(.+)\\[au\\]", Pattern.CASE_INSENSITIVE);

	/**
	 * Clauses are joined by AND and may stand in parentheses: an author, an Entrez date range, or
	 * words of the title or abstract. A reldate keeps the records entered in the last days.
	 */
	public ESearchResult run_eSearch(ESearchRequest parameters) throws RemoteException {
		String term;
		try {
			term = URLDecoder.decode((parameters.getTerm() == null) ? "" : parameters.getTerm(), "UTF-8").trim();
		} catch (UnsupportedEncodingException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		if (term.length() == 0) {
			throw new RemoteException("Empty term: the search needs a query");
		}
		String[] clauses = term.split("\\s+AND\\s+");
		LocalDate since = null;
		if (parameters.getReldate() != null) {
			since = LocalDate.now().minusDays(Long.parseLong(parameters.getReldate()));
		}
		List pmids = new ArrayList();
		List records = loadRecords();
		for (int i = 0; i < records.size(); i++) {
			Element record = (Element) records.get(i);
			LocalDate entrez = entrezDate(record);
			boolean match = (since == null) || ((entrez != null) && !entrez.isBefore(since));
			for (int j = 0; match && (j < clauses.length); j++) {
				match = matches(record, entrez, clauses[j].trim());
			}
			if (match) {
				pmids.add(PubmedXml.text(record, "MedlineCitation/PMID"));
			}
		}
		String webEnv = "NCID_" + webEnvCount.incrementAndGet();
		history.put(webEnv, pmids);
		return new ESearchResult(webEnv, "1");
	}

	/**
	 * Returns the records of a search kept on the history server.
	 */
	public EFetchResult run_eFetch(EFetchRequest parameters) throws RemoteException {
		List pmids = (List) history.get(parameters.getWebEnv());
		if ((pmids == null) || !"1".equals(parameters.getQuery_key())) {
			throw new RemoteException("Unknown WebEnv or query key");
		}
		List found = new ArrayList();
		List records = loadRecords();
		for (int i = 0; i < records.size(); i++) {
			Element record = (Element) records.get(i);
			if (pmids.contains(PubmedXml.text(record, "MedlineCitation/PMID"))) {
				found.add(new PubmedArticleType(record));
			}
		}
		PubmedArticleType[] articles = (PubmedArticleType[]) found.toArray(new PubmedArticleType[found.size()]);
		return new EFetchResult(new PubmedArticleSet(articles));
	}

	private static List loadRecords() throws RemoteException {
		String file = System.getProperty("eutils.records", "stubs/pubmed.xml");
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// A real export names PubMed's DTD in its DOCTYPE: it is not fetched.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Element set = factory.newDocumentBuilder().parse(new File(file)).getDocumentElement();
			return PubmedXml.children(set, "PubmedArticle");
		} catch (Exception e) {
			throw new RemoteException("Cannot read the records in " + file, e);
		}
	}

	private static boolean matches(Element record, LocalDate entrez, String clause) {
		while (clause.startsWith("(") && clause.endsWith(")")) {
			clause = clause.substring(1, clause.length() - 1).trim();
		}
		Matcher range = DATE_RANGE.matcher(clause);
		if (range.matches()) {
			return (entrez != null) && !entrez.isBefore(date(range.group(1))) && !entrez.isAfter(date(range.group(2)));
		}
		Matcher author = AUTHOR.matcher(clause);
		if (author.matches()) {
			return hasAuthor(record, author.group(1).trim());
		}
		String title = PubmedXml.text(record, "MedlineCitation/Article/ArticleTitle");
		String text = PubmedXml.text(record, "MedlineCitation/Article/Abstract/AbstractText");
		text = ((title == null) ? "" : title) + " " + ((text == null) ? "" : text);
		String[] words = clause.split("\\s+");
		for (int i = 0; i < words.length; i++) {
			Pattern word = Pattern.compile("\\b" + Pattern.quote(words[i]) + "\\b", Pattern.CASE_INSENSITIVE);
			if (!word.matcher(text).find()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * "Last, First" matches the last name and the start of the fore name (or of the older
	 * FirstName), "Last Initials" the last name and the start of the initials, and "Last" the last
	 * name alone; case does not matter.
	 */
	private static boolean hasAuthor(Element record, String name) {
		String last = name;
		String first = null;
		String initials = null;
		int comma = name.indexOf(',');
		int space = name.lastIndexOf(' ');
		if (comma >= 0) {
			last = name.substring(0, comma).trim();
			first = name.substring(comma + 1).trim();
		} else if (space >= 0) {
			last = name.substring(0, space).trim();
			initials = name.substring(space + 1);
		}
		Element list = PubmedXml.child(record, "MedlineCitation/Article/AuthorList");
		List authors = (list == null) ? new ArrayList() : PubmedXml.children(list, "Author");
		for (int i = 0; i < authors.size(); i++) {
			Element author = (Element) authors.get(i);
			if (last.equalsIgnoreCase(PubmedXml.text(author, "LastName"))
				&& (startsWith(PubmedXml.text(author, "ForeName"), first)
					|| startsWith(PubmedXml.text(author, "FirstName"), first))
				&& startsWith(PubmedXml.text(author, "Initials"), initials)) {
				return true;
			}
		}
		return false;
	}

	private static boolean startsWith(String value, String prefix) {
		return (prefix == null) || ((value != null) && value.toLowerCase().startsWith(prefix.toLowerCase()));
	}

	/**
	 * The Entrez date in the record's history, or null.
	 */
	private static LocalDate entrezDate(Element record) {
		Element dates = PubmedXml.child(record, "PubmedData/History");
		List pubDates = (dates == null) ? new ArrayList() : PubmedXml.children(dates, "PubMedPubDate");
		for (int i = 0; i < pubDates.size(); i++) {
			Element pubDate = (Element) pubDates.get(i);
			if ("entrez".equals(pubDate.getAttribute("PubStatus"))) {
				return LocalDate.of(Integer.parseInt(PubmedXml.text(pubDate, "Year").trim()),
					Integer.parseInt(PubmedXml.text(pubDate, "Month").trim()),
					Integer.parseInt(PubmedXml.text(pubDate, "Day").trim()));
			}
		}
		return null;
	}

	private static LocalDate date(String yyyyMmDd) {
		String[] parts = yyyyMmDd.split("/");
		return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
	}
}
