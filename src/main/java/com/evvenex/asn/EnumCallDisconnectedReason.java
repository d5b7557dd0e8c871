/*
 * Names five reasons a call ended, numbered 0 to 4 through getValue; two redirect cases tell an
 * unknown redirect apart from one made by the line owner.
 */
package com.evvenex.asn;

/**
*  Describes the call disconnect reason
*/
public enum EnumCallDisconnectedReason {
    EDISCONNECTEDREASONUNKNOWN(0),
    EDISCONNECTEDREASONUNCONNECTED(1),
    EDISCONNECTEDREASONBUSY(2),
    EDISCONNECTEDREASONREDIRECTEDUNKNOWN(3),
    EDISCONNECTEDREASONREDIRECTEDBYLINEOWNER(4),
    ;

    private int _value;

    private EnumCallDisconnectedReason(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
