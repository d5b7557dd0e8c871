/*
 * Gives each forward mode its own bit, with unknown as zero, so several modes fit in one int: busy
 * plus no answer is 0x2 | 0x4 = 0x6, and AND with 0x4 tests for no answer.
 */
package com.evvenex.asn;

/**
*  Describes the possible modes and combinations for a Forward
*/
public enum EnumForwardModes {
    EFORWARDMODEUNKNOWN(0x00000000),
    EFORWARDMODEIMMEDIATE(0x00000001),
    EFORWARDMODEBUSY(0x00000002),
    EFORWARDMODENOANSW(0x00000004),
    EFORWARDMODEBUSYINT(0x00000008),
    EFORWARDMODEBUSYEXT(0x00000010),
    EFORWARDMODENOANSINT(0x00000020),
    EFORWARDMODENOANSEXT(0x00000040),
    EFORWARDMODEIMMINT(0x00000080),
    EFORWARDMODEIMMEXT(0x00000100),
    ;

    private int _value;

    private EnumForwardModes(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
