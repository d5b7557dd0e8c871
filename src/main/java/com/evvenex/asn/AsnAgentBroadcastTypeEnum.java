/*
 * Numbers the broadcast types: getValue gives 1 or 2, not the zero-based ordinal.
 */
package com.evvenex.asn;

public enum AsnAgentBroadcastTypeEnum {

    GENERAL(1),
    REQUESTOVERDUE(2);

    private int value;

    // ctor
    AsnAgentBroadcastTypeEnum(int value) {
       this.value = value;
    }

    // returns the numeric value
    public int getValue() { 
       return value; 
    }

}
