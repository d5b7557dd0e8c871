/*
 * Lists three private-call options with fixed int codes 0 to 2. getValue returns the code, which,
 * unlike ordinal(), stays the same if the constants are reordered.
 */
package com.evvenex.asn;

public enum AsnMgmtPhoneJournalPrivateCallOptionsEnum 
{
	ENPRIVATECALLSNORMAL(0),
	ENPRIVATECALLSSHORTENNUMBERS(1),
	ENPRIVATECALLSNONUMBER(2);

    private int value;
	
	AsnMgmtPhoneJournalPrivateCallOptionsEnum(int _value)
	{
		value = _value;
	}
 
    public int getValue()
    {
        return value;
    }
}
