/*
 * Each option carries a fixed integer code, from 0 for ENONE to 2.
 */
package com.evvenex.asn;

public enum AsnMgmtMobileAccessOption
{
    ENONE(0), EUCCONNECT(1), EOWNSERVERS(2);

    private int value;
    AsnMgmtMobileAccessOption(int value)
    { 
        this.value=value; 
    }

    /**
     * Returns the code set in the constructor.
     */
    public int getValue()
    { 
        return value; 
    }
}
