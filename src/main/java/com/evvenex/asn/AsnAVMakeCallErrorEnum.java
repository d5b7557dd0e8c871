/*
 * Defines one error code, GENERAL, whose getValue gives 100 rather than its ordinal 0.
 */
package com.evvenex.asn;

public enum AsnAVMakeCallErrorEnum {

    GENERAL(100);

    private int value;

    AsnAVMakeCallErrorEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
