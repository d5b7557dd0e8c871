/*
 * Numbers three image request outcomes 0 to 2: image attached, hash unchanged, or no image found.
 */
package com.evvenex.asn;

/**
*  possible results on a ASNPacapiGetRequestImage algorithm
*/
public enum EnumRequestImageResult {
    EIMAGEATTACHED(0),
    EIMAGEHASHNOTCHANGED(1),
    ENOIMAGEFOUND(2),
    ;

    private int _value;

    private EnumRequestImageResult(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
