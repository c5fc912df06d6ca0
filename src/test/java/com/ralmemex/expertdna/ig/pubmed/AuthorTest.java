/*
 * Checks how Author builds its name strings from first name, last name and initials, that Author
 * equality and hash code depend on the last name and the first letter of the first name, and how
 * MeSH headings and grants print with and without qualifiers or agency.
 */
package com.ralmemex.expertdna.ig.pubmed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.GrantType;

import java.util.Arrays;

import org.junit.Test;

/**
 * Author names, and the text of MeSH headings and grants.
 */
public class AuthorTest {

	/**
	 * Sets only the two names, so equality in these tests is decided by them alone.
	 */
	private static Author author(String firstName, String lastName) {
		Author author = new Author();
		author.setFirstName(firstName);
		author.setLastName(lastName);
		return author;
	}

	@Test
	public void namesAndInitials() {
		Author author = author("John", "Smith");
		author.setInitials("JTD");
		// The initials come from the field set just above, not from the first name: "JTD" appears
		// unchanged.
		assertEquals("Smith JTD", author.getLastNameAndInitials());
		assertEquals("Smith, J", author.getLastNameAndFirstInitials());
		assertEquals("Smith John", author.getFullName());
	}

	@Test
	public void equalOnFirstLetterAndLastName() {
		// John and Jane share the first letter J, so they compare equal and must hash alike.
		assertEquals(author("John", "Smith"), author("Jane", "Smith"));
		assertEquals(author("John", "Smith").hashCode(), author("Jane", "Smith").hashCode());
		assertFalse(author("John", "Smith").equals(author("John", "Smyth")));
		assertFalse(author("John", "Smith").equals(author("Kim", "Smith")));
	}

	@Test
	public void meshHeadingAndGrantText() {
		assertEquals("(a, b) Descriptor", new ArticleMeshHeading(Arrays.asList(new String[] {"a", "b"}), "Descriptor").toString());
		// A null qualifier list drops the parenthesised prefix.
		assertEquals("Descriptor", new ArticleMeshHeading(null, "Descriptor").toString());
		assertEquals("(Agency)ID", new ArticleGrantInfo(new GrantType("Agency", "ID")).toString());
		assertEquals("ID", new ArticleGrantInfo(new GrantType(null, "ID")).toString());
	}
}
