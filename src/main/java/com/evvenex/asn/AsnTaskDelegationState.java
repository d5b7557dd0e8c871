/*
 * Task delegation states with explicit integer codes 0 to 2, read through getValue.
 */
package com.evvenex.asn;

public enum AsnTaskDelegationState {

    ACCEPTED(0), WAITING(1), DECLINED(2);

    private int value;

    private AsnTaskDelegationState(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
