/*
 * Numbers four body encodings 0 to 3, unknown then three text forms, matching the first four
 * attachment encoding numbers.
 */
package com.evvenex.asn;

/**
*  list of Encoding from a ASNEMailBody
*/
public enum EnumEMailBodyEncoding {
    EENCODINGUNKNOWN(0),
    EENCODINGTXTUTF8(1),
    EENCODINGTXTUNICODE(2),
    EENCODINGTXTANSI(3),
    ;

    private int _value;

    private EnumEMailBodyEncoding(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
