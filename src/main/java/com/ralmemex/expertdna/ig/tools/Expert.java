package com.ralmemex.expertdna.ig.tools;

import java.io.Serializable;

/**
 * An expert whose name Article compares with its first and last authors.
 */
public class Expert implements Serializable {
	private static final long serialVersionUID = 1L;

	private String firstName;
	private String lastName;

	public Expert(String firstName, String lastName) {
		this.firstName = firstName;
		this.lastName = lastName;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}
}
