/*
 * Two flag options, each with an explicit int code.
 */
package com.evvenex.asn;

/**
 * Representation of AsnJournalSubscribeFlags ENUMERATED.
 */

public enum AsnJournalSubscribeFlags
{
	EDEFAULT(0),
	EGROUPJOURNAL(1);

	private int value;

	private AsnJournalSubscribeFlags(int value_)
	{
		value = value_;
	}

	public int getValue()
	{
		// Declared code, not the ordinal.
		return value;
	}
}
