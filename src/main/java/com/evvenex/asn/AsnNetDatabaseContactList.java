/*
 * Typed ArrayList of AsnNetDatabaseContact entries, created either empty or as a copy of an
 * existing list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

/**
 * ASN.1 list of AsnNetDatabaseContact.
 */
public class AsnNetDatabaseContactList extends ArrayList<AsnNetDatabaseContact> {
	private static final long serialVersionUID = 1L;

	public AsnNetDatabaseContactList() {
		super();
	}

	/**
	 * Copies the given list's elements, so later changes to either list do not affect the other.
	 */
	public AsnNetDatabaseContactList(List<AsnNetDatabaseContact> list) {
		super(list);
	}
}
