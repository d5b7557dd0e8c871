package com.evvenex.asn;

/**
*  Type of digit mode for the CTI device.
*/
public enum EnumCtiDigitMode {
    /**
     * Value 3 is unused and DTMFEND is 4, so numbers differ from ordinals.
     */
    ELINEDIGITMODESERVERDECIDE(0),
    ELINEDIGITMODEPULSE(1),
    ELINEDIGITMODEDTMF(2),
    ELINEDIGITMODEDTMFEND(4),
    ;

    private int _value;

    private EnumCtiDigitMode(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
