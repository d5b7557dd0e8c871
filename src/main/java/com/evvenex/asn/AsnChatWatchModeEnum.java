/*
 * WATCH comes first with value 1 and UNWATCH second with value 0, so the ordinal and getValue
 * differ.
 */
package com.evvenex.asn;

public enum AsnChatWatchModeEnum
{
	WATCH(1), 
	UNWATCH(0), 
	;

	private int value;

	private AsnChatWatchModeEnum(final int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return this.value;
	}
	
}
