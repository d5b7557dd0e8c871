/*
 * Broadcast kinds with codes starting at 1, not 0, so getValue is one more than the ordinal; for
 * example, EACUBROADCASTUPDATEALL has ordinal 1 and value 2.
 */
package com.evvenex.asn;

public enum AsnMgmtACUBROADCASTSENUM
{
	EACUBROADCASTUPDATE (1),
	EACUBROADCASTUPDATEALL (2),
	EACUBROADCASTREPORTSTATUS (3);

	// ________________________________
	// Variablen
	private int	value;

	// ________________________________
	// ctor - dtor
	private AsnMgmtACUBROADCASTSENUM(final int val)
	{
		value = val;
	}


	// ________________________________
	// Methoden
	public int
	getValue()
	{
		return value;
	}

}
