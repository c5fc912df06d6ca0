/*
 * Treats null and zero-length strings alike as empty.
 */
package com.ralmemex.expertdna.util;

public class StringUtil {
	
	public static boolean isEmptyString (String s) {
		// The null test runs first, so equals never sees null; whitespace-only strings count as
		// non-empty.
		return(s == null || s.equals(""));
	}

}
