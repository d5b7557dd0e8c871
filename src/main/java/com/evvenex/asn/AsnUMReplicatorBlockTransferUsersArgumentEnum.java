/*
 * User block transfer modes: FULLSYNC maps to 0, INCREMENTAL to 1, through getValue.
 */
package com.evvenex.asn;

public
enum	AsnUMReplicatorBlockTransferUsersArgumentEnum
{
	FULLSYNC		(0),
	INCREMENTAL		(1);
	
	private int value;
	
	AsnUMReplicatorBlockTransferUsersArgumentEnum(int value)
	{
		this.value	= value;
	}

	public int getValue()
	{
		return value;
	}
}
