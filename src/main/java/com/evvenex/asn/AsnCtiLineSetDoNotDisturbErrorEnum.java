/*
 * Assigns each outcome of a do-not-disturb request a fixed integer code from 0 to 3, returned by
 * getValue.
 */
package com.evvenex.asn;

public enum AsnCtiLineSetDoNotDisturbErrorEnum {
    SUCCESS(0),
    GENERALERROR(1),
    ACCESSDENIED(2),
    INVALIDLINE(3);

    private int value;

    AsnCtiLineSetDoNotDisturbErrorEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
