package com.evvenex.asn;

/**
 * Search filter flags, a combination of AsnNetDatabaseJournalFilterEnumeration values.
 */
public class AsnNetDatabaseJournalFilterFlags extends SimpleJavaType<Integer> {

	/**
	 * Creates flags with no bit set.
	 */
	public AsnNetDatabaseJournalFilterFlags() {
		super(0);
	}

	/**
	 * Set encoded value.
	 */
	public AsnNetDatabaseJournalFilterFlags(Integer value) {
		// Pass the OR of filter bits, e.g. EFILTERFLAGINTERN | EFILTERFLAGINBOUND = 1 | 4 = 5.
		super(value);
	}
}
