/*
 * Turns the result of a PubMed EFetch SOAP call into Article objects. fetchArticles takes an
 * ESearchResult from a search that used the history server. It asks for that stored set through
 * its query key and WebEnv. It then appends one Article per returned PubmedArticleType to the
 * caller's list, in response order. createArticle maps the MedlineCitation fields onto an Article.
 * Missing optional elements are skipped or given defaults.
 */
package com.ralmemex.expertdna.ig.pubmed;

import gov.nih.nlm.ncbi.efetch_eutils.EFetchPubmedServiceLocator;
import gov.nih.nlm.ncbi.efetch_eutils.EUtilsServiceSoap;
import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.ArticleType;
import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.AuthorListType;
import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.AuthorType;
import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.EFetchRequest;
import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.EFetchResult;
import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.MeshHeadingListType;
import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.MeshHeadingType;
import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.PubmedArticleSet;
import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.PubmedArticleType;
import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.QualifierNameType;
import gov.nih.nlm.ncbi.www.soap.eutils.esearch.ESearchResult;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.rpc.ServiceException;

import org.apache.log4j.Logger;

public class ArticleFetcher {
	public static final String TOOL = "YOUR_TOOL_NAME";
	public static final String EMAIL = "tool-contact@mail.example";
	private static Logger logger = Logger.getLogger(ArticleFetcher.class);

	/**
	 * Appends to the list it is given and never clears it. A RemoteException from the service is
	 * logged and then rethrown to the caller.
	 */
	public static void fetchArticles(ESearchResult res, ArrayList articles) 
		throws ServiceException, RemoteException {

		EFetchPubmedServiceLocator service = new EFetchPubmedServiceLocator();
		EUtilsServiceSoap utils = service.geteUtilsServiceSoap();
		EFetchRequest fetchReq = new EFetchRequest();
		fetchReq.setEmail(EMAIL);
		// The query key and WebEnv point the fetch at the result set that the earlier ESearch left
		// on the history server.
		fetchReq.setQuery_key(res.getQueryKey());
		fetchReq.setWebEnv(res.getWebEnv());

		fetchReq.setTool(TOOL);

		try {
			EFetchResult fetchResults = utils.run_eFetch(fetchReq);

			PubmedArticleSet articleSet = fetchResults.getPubmedArticleSet();
			PubmedArticleType[] articleTypes = articleSet.getPubmedArticle();
			logger.debug("Found : " + articleTypes.length + " articles"); 
			
			for (int i = 0; i < articleTypes.length; i++) {
				PubmedArticleType articleType = articleTypes[i];
				articles.add(createArticle(articleType));
			} // end of for
	
		} catch (RemoteException e) {
			logger.error("Failed to find articles in PubMed for Author.", e);
			throw e;
		} finally {
			logger.debug("In finally block.");
		}

	}
	
	/**
	 * The source is always "PubMed". If MedlineCitation is absent, the returned article has only
	 * its source set and pubmedID stays null.
	 */
	private static Article createArticle(PubmedArticleType articleType) {
		Article article = new Article();
		
		// set the source of the article to pubmed
		article.setSource("PubMed");
		
		if (articleType.getMedlineCitation() != null) {
			/* Set the PubmedID, pulled from the pubmed medline */
			article.setPubMedID(articleType.getMedlineCitation().getPMID());

			if (articleType.getMedlineCitation().getArticle() != null) {
				ArticleType articleData = articleType.getMedlineCitation().getArticle();
				
				article.setTitle(articleData.getArticleTitle());
				// Only the first listed language is kept.
				article.setLanguage(articleData.getLanguage(0));
				article.setAffiliation(articleData.getAffiliation());				
				
				if (articleData.getAuthorList() != null) {
					ArrayList authors = new ArrayList();	
					AuthorListType authorList = articleData.getAuthorList();
					AuthorType[] authorTypeArray = authorList.getAuthor();
					// ForeName is preferred and FirstName is the fallback. Null first and last
					// names become "" so that Author formatting and name matching see empty
					// strings. setInitials runs after the first name is set, so a non-empty
					// Initials value replaces the first initial taken from the name.
					for (int i=0; i < authorTypeArray.length; i++) {
						AuthorType authorType = authorTypeArray[i];
						Author author = new Author();
						author.setFirstName(authorType.getForeName());
						if (author.getFirstName() == null) {
							author.setFirstName(authorType.getFirstName());
						}
						author.setLastName(authorType.getLastName());
						author.setInitials(authorType.getInitials());
						if (author.getFirstName() == null) {
							author.setFirstName("");
						}
						if (author.getLastName() == null) {
							author.setLastName("");
						}
						authors.add(author);
					}
					article.setAuthors(authors);
				}

				if (articleData.get_abstract() != null) {
					article.setAbstractText(articleData.get_abstract().getAbstractText());
				}

				if (articleData.getJournal() != null) {
					article.setJournalName(articleData.getJournal().getTitle());
					
					if (articleData.getJournal().getJournalIssue() != null) {
						if (articleData.getJournal().getJournalIssue().getPubDate() != null) {
							// The year is followed by a space and then the month. "2005" and "Mar"
							// give "2005 Mar", a year alone gives "2005 ", a month alone gives
							// "Mar", and neither gives "".
							String articleDate = "";
							if (articleData.getJournal().getJournalIssue().getPubDate().getYear() != null) {
								articleDate = articleData.getJournal().getJournalIssue().getPubDate().getYear() + " ";
							}
							if (articleData.getJournal().getJournalIssue().getPubDate().getMonth() != null) {
								articleDate += articleData.getJournal().getJournalIssue().getPubDate().getMonth();
							}
							
							article.setPublicationDate(articleDate);
						}
					}
					
					if (articleData.getJournal().getJournalIssue() != null) {
						String volume = articleData.getJournal().getJournalIssue().getVolume();
						String issue = articleData.getJournal().getJournalIssue().getIssue();

						// Volume 12, issue 3 and pages 45-50 give "12(3):45-50". Missing parts are
						// left out, so an issue with none of them stores "".
						String journalRef = "";
						if (volume != null) {
							journalRef += volume;
						}
						if (issue != null) {
							journalRef += "(" + issue + ")";
						}
						if ((articleData.getPagination() != null) && 
							(articleData.getPagination().getMedlinePgn() != null)) {
							journalRef += ":" + articleData.getPagination().getMedlinePgn();
						}
						article.setJournalReference(journalRef);
					}
					
					if ((articleData.getPublicationTypeList() != null) && 
						(articleData.getPublicationTypeList().getPublicationType() != null)) 
					{
						// Types are joined with "; ", so two types give "Journal Article; Review".
						String pubTypes[] = articleData.getPublicationTypeList().getPublicationType();
						String pubType = "";
						for (int i=0; i<pubTypes.length; i++) {
							if (i != 0) pubType += "; ";
							pubType += pubTypes[i];
						}
						article.setPublicationType(pubType);
					}
				}
				// This runs whether or not a Journal element exists. Any parsed Article element
				// therefore ends with a non-empty journal name, and "-" marks one that is absent.
				if ((article.getJournalName() == null) || ("".equals(article.getJournalName()))) {
					article.setJournalName("-");
				}
			}
			
			if ((articleType.getMedlineCitation().getMedlineJournalInfo() != null) &&
				(articleType.getMedlineCitation().getMedlineJournalInfo().getMedlineTA() != null)) 
			{
				article.setMedlineTA(articleType.getMedlineCitation().getMedlineJournalInfo().getMedlineTA());
			}
			
			// Parse Mesh Headings
			MeshHeadingListType meshHeadingList = articleType.getMedlineCitation().getMeshHeadingList();
			if (meshHeadingList != null) {
				List meshHeadings = new ArrayList();
				MeshHeadingType meshHeadingTypes[] = meshHeadingList.getMeshHeading();
				for (int i=0; i<meshHeadingTypes.length; i++) {
					List qualifiersList = new ArrayList();
					MeshHeadingType meshHeading = meshHeadingTypes[i];
					QualifierNameType[] qualifiers = meshHeading.getQualifierName();
					// A heading without qualifiers gives an empty list, so
					// ArticleMeshHeading.toString prints only the descriptor name.
					for (int j=0; ((qualifiers != null) && (j < qualifiers.length)); j++) {
						QualifierNameType qualifier = qualifiers[j];
						qualifiersList.add(qualifier.get_value());
					}
					String descriptorName = meshHeading.getDescriptorName().get_value();
					ArticleMeshHeading amHeading = new ArticleMeshHeading(qualifiersList, descriptorName);
					meshHeadings.add(amHeading);
				}
				article.setMeshHeadings(meshHeadings);
			}
			
			
			// Grants are not parsed
		}
		
		return article;
	}
	
}
