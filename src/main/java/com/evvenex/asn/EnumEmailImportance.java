package com.evvenex.asn;

/**
*  list of Importantce from a ASNPacapiEMail
*/
public enum EnumEmailImportance {
    /**
     * HIGH is 1 and LOW is 2, so numbers do not rank importance.
     */
    ENORMAL(0),
    EHIGH(1),
    ELOW(2),
    ;

    private int _value;

    private EnumEmailImportance(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
