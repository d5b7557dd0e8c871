/*
 * Binds each codec to a fixed number; the numbers skip values, so getValue and ordinal() differ.
 */
package com.evvenex.asn;

/**
*  list of codecs
*/
public enum EnumCodecType {
    EPCMU(0),
    EPCMA(8),
    EOPUS(96),
    ETELEPHONE_EVENT(101),
    EVP8(200),
    EH264(264),
    ;

    private int _value;

    private EnumCodecType(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
