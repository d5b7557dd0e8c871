/*
 * Task priority levels with explicit codes 0 to 2, exposed through getValue.
 */
package com.evvenex.asn;

public enum AsnTaskPriority {

    LOW(0), NORMAL(1), HIGH(2);

    private int value;

    private AsnTaskPriority(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
