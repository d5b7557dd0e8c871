/*
 * Typed ArrayList holding AsnClientConnectionDescription entries, one per described client
 * connection.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnClientConnectionDescriptions extends ArrayList<AsnClientConnectionDescription> {

	private static final long serialVersionUID = 1L;

	public AsnClientConnectionDescriptions() {
		super();
	}
	
	/**
	 * Copies the given list's elements in their iteration order into a new list.
	 */
	public AsnClientConnectionDescriptions(final List<AsnClientConnectionDescription> list) {
		super(list);
	}
	
}
