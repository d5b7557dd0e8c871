/*
 * Task privacy levels carrying explicit integer codes from 0 to 3, which getValue returns.
 */
package com.evvenex.asn;

public enum AsnTaskPrivacy {

    NORMAL(0), PERSONAL(1), PRIVATE1(2), CONFIDENTIAL(3);

    private int value;

    private AsnTaskPrivacy(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
