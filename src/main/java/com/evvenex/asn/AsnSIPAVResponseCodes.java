/*
 * Maps each response code constant to a fixed int, from 0 through 4 in declaration order.
 */
package com.evvenex.asn;

public enum AsnSIPAVResponseCodes {
    RCDEFAULT(0),
    RCBUSY(1),
    RCTMPAVAILABLE(2),
    RCDECLINE(3),
    RCRINGING(4);

    private int value;

    private AsnSIPAVResponseCodes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
