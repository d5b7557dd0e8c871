/*
 * Maps two constants to fixed ints, and getValue returns them; for example, TIMEOUT gives 30.
 */
package com.evvenex.asn;

public enum AsnChatTypingTime
{
	REFRESHINTERVAL(20), 
	TIMEOUT(30), 
	;

	private int value;

	private AsnChatTypingTime(final int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return this.value;
	}
	
}
