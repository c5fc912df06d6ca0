package com.ralmemex.expertdna.ig.pubmed;

import com.ralmemex.expertdna.util.StringUtil;

import gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed.GrantType;

import java.io.Serializable;

/**
 * Provides grantInfo for an Article.
 **/
public class ArticleGrantInfo implements Serializable
{
	/**
	 * Version ID for this class for serialization.
	 **/
	private static final long serialVersionUID = 1L;
	
	/**
	 * Agency associated with the grant.
	 **/
	private String agency;

	/**
	 * Grant ID.
	 **/
	private String grantId;
	
	/**
	 * Initializing constructor.
	 * 
	 * @param grantType grant data
	 **/
	public ArticleGrantInfo(GrantType grantType)
	{
		agency = grantType.getAgency();
		grantId = grantType.getGrantID();
		return;
	}
	
	/**
	 * Provides string representation.
	 * 
	 * @see Object#toString()
	 **/
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		
		// An agency, when present, is put in parentheses directly before the ID, e.g. agency "A"
		// and ID "123" give "(A)123".
		if (!StringUtil.isEmptyString(agency))
		{
			sb.append('(');
			sb.append(agency);
			sb.append(')');
		}
		sb.append(grantId);
		
		return sb.toString();
	}
	
}
