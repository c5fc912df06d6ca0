package com.ralmemex.expertdna.ig.pubmed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents MeshHeading (MESH Heading) for an Article.
 **/
public class ArticleMeshHeading implements Serializable
{
	/**
	 * Version ID for this class for serialization.
	 **/
	private static final long serialVersionUID = 1L;
	
	/**
	 * List of Qualifiers associate with the Mesh Heading.
	 **/
	private List m_qualifiers = new ArrayList();
	
	/**
	 * Descriptor name associated with the Mesh Heading.
	 **/
	private String m_descriptorName = null;
	
	/**
	 * Initializing constructor.
	 * 
	 * @param qualifiers list of qualifiers
	 * @param descriptorName descriptor name
	 **/
	public ArticleMeshHeading(List qualifiers, String descriptorName)
	{
		// A null qualifier list keeps the empty default, so getQualifiers never returns null. A
		// non-null list is stored as given, not copied.
		if (qualifiers != null)
		{
			m_qualifiers = qualifiers;
		}
		m_descriptorName = descriptorName;
		return;
	}
	
	/**
	 * Retrieves descriptor name.
	 * 
	 * @return descriptor name
	 **/
	public String getDescriptorName()
	{
		return m_descriptorName;
	}

	/**
	 * Retrieves list of qualifiers.
	 * 
	 * @return list of qualifiers
	 **/
	public List getQualifiers()
	{
		return m_qualifiers;
	}
	
	/**
	 * Returns string representation.
	 * 
	 * @see Object#toString()
	 **/
	public String toString()
	{
		// Qualifiers must be Strings. The output looks like "(a, b) Descriptor".
		if ((m_qualifiers == null) || (m_qualifiers.size() == 0))
		{
			return getDescriptorName();
		}
		StringBuffer sb = new StringBuffer();
		sb.append('(');
		for (int i=0; i<m_qualifiers.size(); i++)
		{
			String qualifier = (String)(m_qualifiers.get(i));
			if (i > 0)
			{
				sb.append(", ");
			}
			sb.append(qualifier);
		}
		sb.append(") ");
		sb.append(getDescriptorName());
		return sb.toString();
	}
	
}
