/*
 * Result codes for a transaction commit, numbered 0 to 12 in declaration order, from SUCCESS at 0
 * to UNKNOWN at 12; getValue returns the number.
 */
package com.evvenex.asn;

public enum 
		AsnUMReplicatorCommitTransactionErrorEnum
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
	
	AsnUMReplicatorCommitTransactionErrorEnum(int value)
	{
		this.value	= value;
	}
	
	public int	getValue()
	{
		return value;
	}
}
