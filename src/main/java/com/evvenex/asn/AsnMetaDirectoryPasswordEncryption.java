/*
 * Two password encryption choices with codes 0 and 1; each code equals the constant's declaration
 * position, and AsnMetaDirectorySettings uses the first constant as its default.
 */
package com.evvenex.asn;

public enum AsnMetaDirectoryPasswordEncryption
{
	IENCRYPTED (0),
	IPLAIN (1);

	// ________________________________
	// Variablen
	private int	value;

	// ________________________________
	// ctor - dtor
	private AsnMetaDirectoryPasswordEncryption(final int val)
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
