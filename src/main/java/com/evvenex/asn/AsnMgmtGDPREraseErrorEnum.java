/*
 * Two outcome codes, SUCCESS as 0 and ACCESSDENIED as 1, returned by getValue.
 */
package com.evvenex.asn;

public enum AsnMgmtGDPREraseErrorEnum
{
    SUCCESS               (0),
    ACCESSDENIED          (1);

    private int value = 0;

    private AsnMgmtGDPREraseErrorEnum(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
