package com.evvenex.asn;

/**
*  Describes either a STUN or a TURN session
*/
public enum EnumSTUNandTURNType {
    /**
     * Numbering starts at 1; no constant has the value 0.
     */
    ESTUN(1),
    ETURN(2),
    ;

    private int _value;

    private EnumSTUNandTURNType(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
