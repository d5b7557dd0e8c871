/*
 * Maps four journal options to fixed integer codes, NEVER as 0 through LAST as 3.
 */
package com.evvenex.asn;

public enum AsnMgmtPhoneJournalUnansweredEnum
{
    NEVER(0),ALL(1),FIRST(2),LAST(3);

    private int value;

    AsnMgmtPhoneJournalUnansweredEnum(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

}
