/*
 * Gives each make-call outcome a fixed integer code from 0 to 3, returned by getValue.
 */
package com.evvenex.asn;

public enum AsnCtiMakeCallErrorEnum {
    SUCCESS(0),
    GENERALERROR(1),
    ACCESSDENIED(2),
    INVALIDLINE(3);

    private int value;

    AsnCtiMakeCallErrorEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
