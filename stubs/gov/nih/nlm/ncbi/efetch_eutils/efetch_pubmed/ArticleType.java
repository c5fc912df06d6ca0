/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed;

import org.w3c.dom.Element;

/**
 * Fills each field once from the matching child of an Article element, leaving null where it is
 * absent; an Axis-generated bean instead has a no-argument constructor and setters, which this
 * stub lacks.
 */
public class ArticleType {
	private String articleTitle;
	private String[] language;
	private String affiliation;
	private AuthorListType authorList;
	private AbstractType _abstract;
	private JournalType journal;
	private PaginationType pagination;
	private PublicationTypeListType publicationTypeList;

	public ArticleType(Element element) {
		articleTitle = PubmedXml.text(element, "ArticleTitle");
		language = PubmedXml.texts(element, "Language");
		affiliation = PubmedXml.text(element, "Affiliation");
		Element child = PubmedXml.child(element, "AuthorList");
		authorList = (child == null) ? null : new AuthorListType(child);
		child = PubmedXml.child(element, "Abstract");
		_abstract = (child == null) ? null : new AbstractType(child);
		child = PubmedXml.child(element, "Journal");
		journal = (child == null) ? null : new JournalType(child);
		child = PubmedXml.child(element, "Pagination");
		pagination = (child == null) ? null : new PaginationType(child);
		child = PubmedXml.child(element, "PublicationTypeList");
		publicationTypeList = (child == null) ? null : new PublicationTypeListType(child);
	}

	public String getArticleTitle() {
		return articleTitle;
	}

	public String getLanguage(int i) {
		return language[i];
	}

	public String getAffiliation() {
		return affiliation;
	}

	public AuthorListType getAuthorList() {
		return authorList;
	}

	public AbstractType get_abstract() {
		return _abstract;
	}

	public JournalType getJournal() {
		return journal;
	}

	public PaginationType getPagination() {
		return pagination;
	}

	public PublicationTypeListType getPublicationTypeList() {
		return publicationTypeList;
	}
}
