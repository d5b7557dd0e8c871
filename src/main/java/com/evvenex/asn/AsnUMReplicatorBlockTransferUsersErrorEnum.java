/*
 * Result codes for a user block transfer, numbered 0 to 12 in declaration order, from SUCCESS at 0
 * to UNKNOWN at 12; getValue returns that number.
 */
package com.evvenex.asn;

public enum 
		AsnUMReplicatorBlockTransferUsersErrorEnum
{
	SUCCESS							(0),
	NOTLOGGEDIN						(1),
	WRONGTRANSACTIONID				(2),
	TOOMANYOBJECTSFORTRANSACTION	(3),
	DATABASEERROR					(4),
	OBJECTIDUNKNOWN					(5),
	WRONGPARAMETER					(6),
	ACCESSDENIED					(7),
	WRONGUSERMANAGEMENT				(8),
	WRONGVERSION					(9),
	WRONGMODE						(10),
	WRONGSOURCETYPE					(11),
	UNKNOWN							(12);

	private int value;
	
	AsnUMReplicatorBlockTransferUsersErrorEnum(int value)
	{
		this.value	= value;
	}
	
	public int	getValue()
	{
		return value;
	}
}
