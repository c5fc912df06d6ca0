/*
 * Stand-in for the client that Axis generated from NCBI's E-utilities WSDLs and for the retired
 * SOAP service: no networking, the service works in this process on a PubMed XML file.
 */
package gov.nih.nlm.ncbi.efetch_eutils.efetch_pubmed;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the child elements of a PubMed XML record, by a path such as "MedlineCitation/PMID".
 */
public class PubmedXml {
	/**
	 * The element at the end of the path, taking the first child of each name, or null.
	 */
	public static Element child(Element parent, String path) {
		String[] names = path.split("/");
		Element element = parent;
		for (int i = 0; (element != null) && (i < names.length); i++) {
			List children = children(element, names[i]);
			element = children.isEmpty() ? null : (Element) children.get(0);
		}
		return element;
	}

	/**
	 * The child elements with this name, in document order.
	 */
	public static List children(Element parent, String name) {
		List children = new ArrayList();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if ((node instanceof Element) && name.equals(node.getNodeName())) {
				children.add(node);
			}
		}
		return children;
	}

	/**
	 * The text of the element at the end of the path, or null when it is missing.
	 */
	public static String text(Element parent, String path) {
		Element element = child(parent, path);
		return (element == null) ? null : element.getTextContent();
	}

	/**
	 * The text of each child with this name, or null when there is none.
	 */
	public static String[] texts(Element parent, String name) {
		List children = children(parent, name);
		if (children.isEmpty()) {
			return null;
		}
		String[] texts = new String[children.size()];
		for (int i = 0; i < texts.length; i++) {
			texts[i] = ((Element) children.get(i)).getTextContent();
		}
		return texts;
	}
}
