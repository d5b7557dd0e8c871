/*
 * Typed ArrayList of AsnClientContentItem, carried as the items of each AsnClientContentGroup.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnClientContentItemList extends ArrayList<AsnClientContentItem>{

	private static final long serialVersionUID = 1L;

	public AsnClientContentItemList() {
		super();
	}


	/**
	 * Copies the given items in order into a new list.
	 */
	public AsnClientContentItemList(List<AsnClientContentItem> initialList) {
		super(initialList);
	}


	
	
}
