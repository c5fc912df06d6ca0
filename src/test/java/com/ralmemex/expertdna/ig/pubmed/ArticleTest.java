package com.ralmemex.expertdna.ig.pubmed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralmemex.expertdna.ig.tools.Expert;

import org.junit.Test;

/**
 * An expert as first or last author of the articles that the search finds, and article identity.
 */
public class ArticleTest {

	/**
	 * Doe Jane is first of three authors on the first article, last of two on the second, and
	 * alone on the third.
	 */
	private static Article doeArticle(int index, Expert expert) {
		Article article = (Article) new PubMedQuery().findMatchingArticles("Doe, Jane[au]", 0).get(index);
		article.setFirstLastAuthor(expert);
		return article;
	}

	@Test
	public void expertAsFirstOrLastAuthor() {
		Expert jane = new Expert("Jane", "Doe");
		Article first = doeArticle(0, jane);
		assertTrue(first.isFirstAuthor());
		assertFalse(first.isLastAuthor());
		Article last = doeArticle(1, jane);
		assertFalse(last.isFirstAuthor());
		assertTrue(last.isLastAuthor());
		Article single = doeArticle(2, jane);
		assertTrue(single.isFirstAuthor());
		assertFalse(single.isLastAuthor());
	}

	@Test
	public void expertFirstNameMustStartTheAuthors() {
		assertTrue(doeArticle(0, new Expert("J", "Doe")).isFirstAuthor());
		assertFalse(doeArticle(0, new Expert("Janet", "Doe")).isFirstAuthor());
	}

	@Test
	public void articlesWithOnePubMedIdAreEqual() {
		Article a = new Article();
		a.setPubMedID("1");
		Article b = new Article();
		b.setPubMedID("1");
		b.setTitle("Other");
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
	}
}
