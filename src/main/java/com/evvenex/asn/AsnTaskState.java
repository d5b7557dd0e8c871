/*
 * Task progress states with explicit integer codes 0 to 4, in declaration order, returned by
 * getValue.
 */
package com.evvenex.asn;

public enum AsnTaskState {

    NOTSTARTED(0), INPROGRESS(1), WAITINGFOROTHERS(2), DEFERRED(3), DONE(4);

    private int value;

    private AsnTaskState(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
