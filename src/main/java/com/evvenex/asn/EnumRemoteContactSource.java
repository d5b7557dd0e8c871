/*
 * Numbers four contact sources 0 to 3 (unknown, server, client or other client), read via
 * getValue.
 */
package com.evvenex.asn;

/**
*  Describes the source for a contact
*/
public enum EnumRemoteContactSource {
    EUNKNOWN(0),
    ESERVERPROVIDED(1),
    ECLIENTPROVIDED(2),
    EOTHERCLIENTPROVIDED(3),
    ;

    private int _value;

    private EnumRemoteContactSource(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
