/*
 * ADDED maps to 0 and REMOVED to 1, the same as each constant's ordinal.
 */
package com.evvenex.asn;

/**
 * ASN.1 ENUMERATED type
 */
public enum AsnCtiNotifyLineAddRemoveArgumentEnum
{
	ADDED(0),
	REMOVED(1);

	private int value = 0;

	private AsnCtiNotifyLineAddRemoveArgumentEnum(final int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
