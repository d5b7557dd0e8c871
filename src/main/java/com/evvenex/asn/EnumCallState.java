/*
 * Gives each call state its own bit, with unknown as zero, so states can share one int mask:
 * connected plus hold is 0x20 | 0x80 = 0xA0, and masking with 0x80 finds hold.
 */
package com.evvenex.asn;

/**
*  Possible states for an ASNPacapiCall
*/
public enum EnumCallState {
    ECALLSTATEUNKNOWN(0x00000000),
    ECALLSTATEDESTROYED(0x00000001),
    ECALLSTATEOFFERING(0x00000002),
    ECALLSTATEDIALING(0x00000004),
    ECALLSTATERINGBACK(0x00000008),
    ECALLSTATEBUSY(0x00000010),
    ECALLSTATECONNECTED(0x00000020),
    ECALLSTATECONFERENCED(0x00000040),
    ECALLSTATEHOLD(0x00000080),
    ECALLSTATEDISCONNECTED(0x00000100),
    ECALLSTATEPREPARECALL(0x00000200),
    ;

    private int _value;

    private EnumCallState(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
