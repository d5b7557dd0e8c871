/*
 * Names three forward controllers, each a separate bit (0x1, 0x2 or 0x4), so a mask of 0x6 would
 * hold both the admin and the user controller.
 */
package com.evvenex.asn;

/**
*  Describes the Controller for a Forward
*/
public enum EnumForwardController {
    EFORWARDCONTROLLERPBX(0x00000001),
    EFORWARDCONTROLLERTAPISERVERADMIN(0x00000002),
    EFORWARDCONTROLLERTAPISERVERUSER(0x00000004),
    ;

    private int _value;

    private EnumForwardController(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
