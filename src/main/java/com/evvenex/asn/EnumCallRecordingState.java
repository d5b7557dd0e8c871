/*
 * Numbers five recording states 0 to 4: none, recorder call, recording member, and the two past
 * forms of those roles.
 */
package com.evvenex.asn;

/**
*  Possible state for call recording
*/
public enum EnumCallRecordingState {
    ENOCALLRECODRING(0),
    ECALLRECORDERCALL(1),
    ECALLRECORDINGMEMBER(2),
    EWASCALLRECORDERCALL(3),
    EWASCALLRECORDINGMEMBER(4),
    ;

    private int _value;

    private EnumCallRecordingState(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
