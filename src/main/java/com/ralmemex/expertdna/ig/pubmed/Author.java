/*
 * Holds one author's first and last names, a first initial and middle initials. setFirstName and
 * setInitials can both set firstInitial, so the last non-empty call wins. The formatting methods
 * build display strings and leave out empty parts. equals treats two authors as equal when their
 * last names match and their first names start with the same character.
 */
package com.ralmemex.expertdna.ig.pubmed;

import com.ralmemex.expertdna.util.StringUtil;

import java.io.Serializable;

public class Author implements Serializable {
	private static final long serialVersionUID = 1L;

	private String firstName;
	private String lastName;
	private String firstInitial;
	private String middleInitials;

	public String getFirstName() {
		return firstName;
	}

	/**
	 * firstInitial changes only for a non-empty name, so a null or "" name keeps any initial set
	 * earlier.
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
		if (!StringUtil.isEmptyString(firstName))
		{
			firstInitial = firstName.substring(0, 1);
		}
		return;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	
	/**
	 * Provides last name and initials (first name first letter and any
	 * subsequent initials (ignoring first letter of subsequent initials).
	 * Eg. Ketchum John T D => Ketchum JTD, Smith Bob => Smith B
	 * 
	 * @return String
	 **/
	public String getLastNameAndInitials()
	{
		StringBuffer sb = new StringBuffer();
		
		if (!StringUtil.isEmptyString(lastName))
		{
			sb.append(lastName);
		}
		
		// The space is added even when lastName is empty, so an author with only initial "J" gives
		// " J".
		if (!StringUtil.isEmptyString(firstInitial))
		{
			sb.append(' ');
			sb.append(firstInitial);
		}
		
		if (!StringUtil.isEmptyString(middleInitials))
		{
			sb.append(middleInitials);
		}
		
		return sb.toString();
	}
	
	/**
	 * Last name, then first name, separated by one space, for example "Smith John"; empty parts
	 * and their separator are dropped.
	 */
	public String getFullName() {
		StringBuffer result = new StringBuffer();
		
		if ((lastName != null) && (!"".equals(lastName))) {
			result.append(lastName);
		}
		
		if ((firstName != null) && (!"".equals(firstName))) {
			if (result.length() > 0) result.append(" ");

			result.append(firstName);
		}
		
		return result.toString();
	}

	/**
	 * Unlike getFullName, this puts a comma between the parts, for example "Smith, J".
	 */
	public String getLastNameAndFirstInitials() {
		StringBuffer result = new StringBuffer();
		
		if ((lastName != null) && (!"".equals(lastName))) {
			result.append(lastName);
		}
		
		if ((firstInitial != null) && (!"".equals(firstInitial))) {
			if (result.length() > 0) result.append(", ");

			result.append(firstInitial);
		}
		
		return result.toString();
	}
	
	/**
	 * XORs the character code of the first name's first letter with the last name's hash. Authors
	 * that equals calls equal share both inputs, so they get the same hash.
	 */
	public int hashCode()
	{
		int hashCode = 0;
		
		if (firstName != null && firstName.length() > 0) {
			hashCode += firstName.charAt(0);
		}
		
		if (lastName != null) {
			hashCode ^= lastName.hashCode();
		}
		
		return hashCode;
	}
	
	public boolean equals(Object o)
	{
		if (o instanceof Author) {
			Author a = (Author)o;
			return (firstCharEqual(firstName, a.firstName) && stringsEqual(lastName, a.lastName));
		} 
		
		return false;
	}
	
	private boolean firstCharEqual(String a, String b)
	{
		if (a == null) {
			return (b == null);
		} else if (b == null) {
			return false;
		}
		
		if (a.length() == 0) {
			return (b.length() == 0);
		} else if (b.length() == 0) {
			return false;
		}
		
		return (a.charAt(0) == b.charAt(0));
	}
	
	private boolean stringsEqual(String a, String b)
	{
		if (a == null) {
			return (b == null);
		}
		return a.equals(b);
	}

	public String getFirstInitial()
	{
		return firstInitial;
	}

	public void setFirstInitial(String firstInitial)
	{
		// A null value is ignored, so an existing initial stays.
		if (firstInitial == null)
		{
			return;
		}
		this.firstInitial = firstInitial;
		return;
	}
	
	public String getMiddleInitials()
	{
		return middleInitials;
	}

	public void setMiddleInitials(String initials)
	{
		this.middleInitials = initials;
		return;
	}

	/**
	 * "JTD" gives first initial "J" and middle initials "TD". "J" sets only the first initial. A
	 * null or empty value changes nothing.
	 */
	public void setInitials(String initials)
	{
		if (StringUtil.isEmptyString(initials))
		{
			return;
		}

		setFirstInitial(initials.substring(0, 1));

		if (initials.length() > 1)
		{
			setMiddleInitials(initials.substring(1));
		}
		return;
	}
	
}
