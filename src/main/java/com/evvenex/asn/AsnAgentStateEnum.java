/*
 * Agent states as consecutive codes from 0 to 4, not bit flags, so each value names exactly one
 * state.
 */
package com.evvenex.asn;

public enum AsnAgentStateEnum {

    EAGENTSTATENOAGENT(0x00),
    EAGENTSTATENOTREADY(0x01),
    EAGENTSTATEREADY(0x02),
    EAGENTSTATEBUSY(0x03),
    EAGENTSTATEWORKINGAFTERCALL(0x04);

    private int value;

    AsnAgentStateEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
