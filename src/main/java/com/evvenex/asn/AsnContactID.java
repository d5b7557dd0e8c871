/*
 * Wraps a contact identifier string; the no-argument constructor starts it as an empty string.
 */
package com.evvenex.asn;

public class AsnContactID extends SimpleJavaType<String> {

	public AsnContactID() {
		super("");
	}

	public AsnContactID(String value) {
		super(value);
	}

}
