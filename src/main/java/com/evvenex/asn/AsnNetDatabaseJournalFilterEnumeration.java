/*
 * Journal filter bits. Each value is a power of two, so filters combine into one mask; for
 * example, EFILTERFLAGINTERN|EFILTERFLAGINBOUND gives 1|4 = 5.
 */
package com.evvenex.asn;

/**
 * Journal filter options as bit values.
 */
public enum AsnNetDatabaseJournalFilterEnumeration {
	EFILTERFLAGINTERN(1),
	EFILTERFLAGEXTERN(2),
	EFILTERFLAGINBOUND(4),
	EFILTERFLAGOUTBOUND(8),
	EFILTERFLAGCONNECTED(16),
	EFILTERFLAGNOTCONNECTED(32),
	EFILTERFLAGHASMEMO(64),
	EFILTERFLAGHASNOMEMO(128),
	EFILTERFLAGUNREADONLY(256),
	EFILTERFLAGNOUNKNOWN(512),
	EFILTERFLAGTEXTCHATS(1024),
	EFILTERFLAGAUDIOCHATS(2048),
	EFILTERFLAGVIDEOCHATS(4096),
	EFILTERFLAGPHONECALLS(8192),
	EFILTERFLAGDESKSHARE(16384),
	/**
	 * This constant uses 65536, not 32768, so bit 32768 has no constant here.
	 */
	EFILTERFLAGINCLUDEALLPUBLIC(65536);

	private int value;

	private AsnNetDatabaseJournalFilterEnumeration(int value) {
		this.value = value;
	}

	/**
	 * Get encoded value.
	 */
	public int getValue() {
		return value;
	}
}
