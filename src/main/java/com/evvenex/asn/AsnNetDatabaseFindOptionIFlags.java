/*
 * Find-option flags where each constant owns one distinct bit, so several can be OR-ed into one
 * int mask.
 */
package com.evvenex.asn;

/**
 * Find options, extended flags.
 */
public enum AsnNetDatabaseFindOptionIFlags {
	ERAWNAMEDATA(1<<0),
	EPHONEBOOKS(1<<1),
	EOTHERDBS(1<<2),
	ERIGHTSCHECKED(1<<3),
	EPHONETICAL(1<<4),
	EMETADIRECTORY(1<<5),
	ESINGLENUMBER(1<<6),
	EFORCEMOBILE(1<<7),
	EMULTIFIELDNAME(1<<8),
	EONLYCTISERVERUSERS(1<<9),
	EMANUALSEARCH(1<<10),
	ESORTBYDISPLAYNAME(1<<11),
	EUSENOCACHE(1<<12),
	ECOMPANYSEARCH(1<<13),
	ENOPHONEBOOKS(1<<14),
	EMANDANTSEARCH(1<<15),
	EONLYMETADIRECTORY(1<<16),
	/**
	 * The highest bit is 1<<17, which is 131072, so all 18 flags fit in an int. For example,
	 * ERAWNAMEDATA|EPHONEBOOKS gives 1|2 = 3.
	 */
	EJPEGPHOTOHASH(1<<17);

	private int value;
	
	private AsnNetDatabaseFindOptionIFlags(int value) {
		this.value = value;
	}

	/**
	 * Get encoded value.
	 */
	public int getValue() {
		return value;
	}
}
