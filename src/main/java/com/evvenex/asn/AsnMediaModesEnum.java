/*
 * Media modes, each with a fixed integer code; getValue returns the code passed to the
 * constructor, which for each of the three constants equals its declaration position, 0 to 2.
 */
package com.evvenex.asn;

public enum AsnMediaModesEnum
{
	MEDIASTDLEGACY (0),					//STD/LEGACY
	MEDIASTDLEGACYSRTP (1),				//STD/LEGACY/SRTP
	MEDIASTDWEBRTC (2);					//STD/WEBRTC

	// ________________________________
	// Variablen
	private int	value;

	// ________________________________
	// ctor - dtor
	private AsnMediaModesEnum(final int val)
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
