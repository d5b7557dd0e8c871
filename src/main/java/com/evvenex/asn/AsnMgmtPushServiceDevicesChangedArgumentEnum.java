/*
 * Maps device change kinds to codes: added 0, changed 1, deleted 2, read back through getValue.
 */
package com.evvenex.asn;

public enum AsnMgmtPushServiceDevicesChangedArgumentEnum
{
    EADDED(0),ECHANGED(1),EDELETED(2);

    private int value;

    AsnMgmtPushServiceDevicesChangedArgumentEnum(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

}
