/*
 * Maps five media kinds to fixed int codes; getValue returns the code, so EMEDIATYPESIP yields
 * 65535, not ordinal 4.
 */
package com.evvenex.asn;

public enum AsnAVMediaType {

    EMEDIATYPEAUDIOVIDEO(0),
    EMEDIATYPEAUDIO(1),
    EMEDIATYPEDESKTOPSHARING(2),
    EMEDIATYPEDESTKOPREQUESTSHARING(3),
    EMEDIATYPESIP(65535);

    private int value;

    AsnAVMediaType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
