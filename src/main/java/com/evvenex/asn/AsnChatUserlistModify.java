/*
 * getValue returns 1 to 3, and the ordinal differs from it: ADDED has ordinal 0 but value 1.
 */
package com.evvenex.asn;

public enum AsnChatUserlistModify
{
	ADDED(1), 
	REMOVED(2), 
	UPDATE(3), 
	;

	private int value;

	private AsnChatUserlistModify(final int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return this.value;
	}
	
}
