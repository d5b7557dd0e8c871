/*
 * Assigns each line feature one bit, with none as zero, so a line's features fit in one int: make
 * call plus pickup is 0x1 | 0x4 = 0x5, and AND with a constant's value checks for it.
 */
package com.evvenex.asn;

/**
*  Possible Line features on an ASNPacapiLine
*/
public enum EnumLineFeatures {
    ECTILINEFEATURENONE(0x00000000),
    ECTILINEFEATUREMAKECALL(0x00000001),
    ECTILINEFEATUREDONOTDISTURB(0x00000002),
    ECTILINEFEATUREPICKUP(0x00000004),
    ECTILINEFEATUREBLOCKID(0x00000008),
    ECTILINEFEATURENOIMMEDIATEINQUIRY(0x00000010),
    ECTILINEFEATUREREMOTEOFFICE(0x00000020),
    ECTILINEFEATUREINVALIDPASSWORD(0x00000040),
    ECTILINEFEATUREREMOTEOFFICEEMULATION(0x00000080),
    ;

    private int _value;

    private EnumLineFeatures(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
