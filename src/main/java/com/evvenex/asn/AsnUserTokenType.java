/*
 * Maps two token kinds to the integers 0 and 1, read through getValue.
 */
package com.evvenex.asn;

public enum AsnUserTokenType {
    EUSERTOKENEXTERNAL(0),
    EUSERTOKENLOGIN(1);
    
    private int value;
    
    private AsnUserTokenType(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return value;
    }
    
}
