/*
 * Typed ArrayList of AsnClientContentDeleted entries, each naming one deleted content element.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnClientContentDeletedList extends ArrayList<AsnClientContentDeleted>{

	private static final long serialVersionUID = 1L;

	public AsnClientContentDeletedList() {
		super();
	}

	
	/**
	 * Copies the given list's elements, keeping their order, into a new list.
	 */
	public AsnClientContentDeletedList(final List<AsnClientContentDeleted> list) {
		super(list);
	}
}
