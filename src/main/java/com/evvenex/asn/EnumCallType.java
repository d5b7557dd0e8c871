package com.evvenex.asn;

/**
*  list of possible types from a call in a ASNPacapiCall
*/
public enum EnumCallType {
    /**
     * Wire values 0 to 6; the PENDING variants take 5 and 6, after all the others.
     */
    ECALLTYPENORMAL(0),
    ECALLTYPECONSULT(1),
    ECALLTYPECONFERENCECONTROLER(2),
    ECALLTYPECALLBACK(3),
    ECALLTYPECONFERENCEMEMBER(4),
    ECALLTYPECONFERENCECONTROLERPENDING(5),
    ECALLTYPECONFERENCEMEMBERPENDING(6),
    ;

    private int _value;

    private EnumCallType(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
