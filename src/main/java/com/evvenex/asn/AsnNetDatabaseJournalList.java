/*
 * Typed ArrayList of AsnNetDatabaseJournal call log entries, created either empty or from a copy
 * of another list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

/**
 * ASN.1 list of AsnNetDatabaseJournal.
 */
public class AsnNetDatabaseJournalList extends ArrayList<AsnNetDatabaseJournal> {
	private static final long serialVersionUID = 1L;

	public AsnNetDatabaseJournalList() {
		super();
	}

	/**
	 * Copies the given list's elements; the passed list itself is not kept.
	 */
	public AsnNetDatabaseJournalList(List<AsnNetDatabaseJournal> list) {
		super(list);
	}
}
