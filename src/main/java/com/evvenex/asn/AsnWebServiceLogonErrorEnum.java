/*
 * Numbers four logon error cases 0 to 3 in declaration order, so each value equals its ordinal.
 */
package com.evvenex.asn;

public enum AsnWebServiceLogonErrorEnum {
    GENERAL(0),
    INVALIDPROTOCOLVERSION(1),
    INVALIDUSER(2),
    INVALIDPASSWORD(3);
    
    private int value;
    
    private AsnWebServiceLogonErrorEnum(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return value;
    }
    
}
