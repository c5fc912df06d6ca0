/*
 * Holds one PubMed record as plain fields that callers fill through setters; ArticleFetcher is the
 * code here that does so. Two articles count as equal when their pubmedID values match, and the
 * hash uses pubmedID too. createAuthorsText joins the authors list into one display string and
 * also stores it in authorsText. setFirstLastAuthor compares an Expert with the first and last
 * entries of authors and sets the flags that isFirstAuthor and isLastAuthor report.
 */
package com.ralmemex.expertdna.ig.pubmed;

import com.ralmemex.expertdna.ig.tools.Expert;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class Article implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String pubmedID;
	private String publicationDate;
	private String source;
	private String journalName;
	private String title;
	private String language;
	private String affiliation;
	/**
	 * Raw list; createAuthorsText and setFirstLastAuthor cast each element to Author.
	 */
	private List authors;
	private String abstractText;
	private String authorsText;
	private int citationCount;
	private String journalReference;
	private String publicationType;
	private String medlineTA;
	private List meshHeadings;
	private List grantList;
	
	public String getMedlineTA() {
		return medlineTA;
	}

	public void setMedlineTA(String medlineTA) {
		this.medlineTA = medlineTA;
	}

	public String getJournalReference() {
		return journalReference;
	}

	public void setJournalReference(String journalReference) {
		this.journalReference = journalReference;
	}

	public String getPublicationType() {
		return publicationType;
	}

	public void setPublicationType(String publicationType) {
		this.publicationType = publicationType;
	}

	public int getCitationCount() {
		return citationCount;
	}
	
	public void setCitationCount(int count) {
		this.citationCount = count;
	}
	
	public String getAuthorsText() {
		return authorsText;
	}

	public void setAuthorsText(String text) {
		this.authorsText = text;
	}
	
	/**
	 * Uses Author.getFullName for each entry, so authors [Smith John, Doe Ann] give "Smith John,
	 * Doe Ann". A null or empty list gives "". The result overwrites any value set earlier through
	 * setAuthorsText.
	 */
	public String createAuthorsText() {
		StringBuffer authorsText = new StringBuffer();
		if (this.authors != null) {
			Iterator authorsIter = this.authors.iterator();
			while(authorsIter.hasNext()) {
				Author author = (Author) authorsIter.next();
				// The separator goes in only once something has been written, so no leading comma
				// appears.
				if (authorsText.length() > 0) {
					authorsText.append(", ");
				}
				authorsText.append(author.getFullName());
			}
		}
		this.authorsText = authorsText.toString();
		return authorsText.toString();
	}
	
	/**
	 * Equality and the hash both use pubmedID alone, so two copies of one PubMed record count as
	 * the same article in sets and maps. pubmedID must be set before either method is called,
	 * because both dereference it.
	 */
	public boolean equals(Object o) {
		if (o instanceof Article) {
			Article a = (Article) o;
			return this.pubmedID.equals(a.pubmedID);
		}
		return false;
	}
	
	public int hashCode() {
		return this.pubmedID.hashCode();
	}
	
	public String getPubMedID() {
		return this.pubmedID;
	}
	
	public void setPubMedID(String id) {
		this.pubmedID = id;
	}
	
	/**
	 * 
	 * @return String affiliation of the article
	 */
	
	public String getAffiliation() {
		return affiliation;
	}

	public void setAffiliation(String affiliation) {
		this.affiliation = affiliation;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getAbstractText() {
		return abstractText;
	}

	public void setAbstractText(String abstractText) {
		this.abstractText = abstractText;
	}

	public List getAuthors() {
		return authors;
	}

	public void setAuthors(List authors) {
		this.authors = authors;
	}

	public String getJournalName() {
		return journalName;
	}

	public void setJournalName(String journalName) {
		this.journalName = journalName;
	}

	public String getPublicationDate() {
		return publicationDate;
	}

	public void setPublicationDate(String publicationDate) {
		this.publicationDate = publicationDate;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List getMeshHeadings() {
		return this.meshHeadings;
	}
	
	public void setMeshHeadings(List meshHeadings) {
		this.meshHeadings = meshHeadings;
	}

	public List getGrantList() {
		return this.grantList;
	}
	
	public void setGrantList(List grantList) {
		this.grantList = grantList;
	}

	/**
	 * Both flags start false and only setFirstLastAuthor changes them, and only ever to true.
	 */
	private boolean firstAuthor = false;
	private boolean lastAuthor = false;
	
	public boolean isFirstAuthor() {
		return firstAuthor;
	}
	
	public boolean isLastAuthor() {
		return lastAuthor;
	}

	/**
	 * Requires a non-null authors list with at least one entry, because get(0) runs without a
	 * check. With a single author, only firstAuthor can be set.
	 */
	public void setFirstLastAuthor(Expert expert) {
		Author author = null;
		// Check first author
		author = (Author)this.getAuthors().get(0);
		if (checkEquivalentNames(expert, author)) {
			firstAuthor = true;
		}
		// Check last author
		if ((this.getAuthors().size()) == 1) {
			return;
		}
		author = (Author)this.getAuthors().get(this.getAuthors().size()-1);
		if (checkEquivalentNames(expert, author)) {
			lastAuthor = true;
		}
	}
	
	/**
	 * Last names must match exactly, and a null last name matches only null. First names then
	 * follow these rules. A null expert first name matches only a null author first name. An empty
	 * author first name never matches. A one-letter expert name compares only first letters, so
	 * "J" matches "John". A longer expert name must be a prefix, so "Jo" matches "John" but "John"
	 * does not match "Jo".
	 */
	private boolean checkEquivalentNames(Expert expert, Author author) {
		Logger logger = Logger.getLogger(this.getClass());
		
		logger.debug("Expert: Last name: " + expert.getLastName());
		logger.debug("Author: Last name: " + author.getLastName());
		logger.debug("Expert: First name: " + expert.getFirstName());
		logger.debug("Author: First name: " + author.getFirstName());
		if ((expert == null) || (author == null)) {
			logger.error("Neither expert nor author should be null!");
		}
		
		if (expert.getLastName() == null) {
			return author.getLastName() == null;
		} else if (!expert.getLastName().equals(author.getLastName())) { 
			return false; 
		}
		
		if (expert.getFirstName() == null) {
			return author.getFirstName() == null;
		} 
		
		// Rejecting an empty author first name here keeps charAt(0) at the next step from failing.
		if ((author.getFirstName() == null) ||
			(author.getFirstName().equals(""))) {
			return false;
		} else if (expert.getFirstName().length() == 1) {
			return (expert.getFirstName().charAt(0) == author.getFirstName().charAt(0));
		}
		
		return (author.getFirstName().startsWith(expert.getFirstName()));
	}
}
