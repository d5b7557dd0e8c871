/*
 * Three options, each holding an explicit int code.
 */
package com.evvenex.asn;

/**
 * Representation of AsnJournalPrivateCallOptions ENUMERATED.
 */

public enum AsnJournalPrivateCallOptions
{
	/**
	 * Stays first, because AsnJournalGetSettingsResult defaults to values()[0].
	 */
	ENORMAL(0),
	ESHORTENNUMBERS(1),
	ENONUMBERS(2);

	private int value;

	private AsnJournalPrivateCallOptions(int value_)
	{
		value = value_;
	}

	public int getValue()
	{
		return value;
	}
}
