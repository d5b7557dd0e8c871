/*
 * Line-type constants, each paired with an explicit int code; getValue returns that code, not the
 * ordinal.
 */
package com.evvenex.asn;

public enum AsnMgmtEnumLineType
{
    UNKNOWN(0),
    CTI(1),
    MOBILE(2),
    SIPAV(3),
    CLIENTAV(4);

    private int value = 0;

    private AsnMgmtEnumLineType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
