package com.evvenex.asn;

public enum AsnMgmtForwardControllerEnum
{
    ECTIFORWARDCONTROLLERPBX           (0x00000001),    // forward or divert requested by PBX
    ECTIFORWARDCONTROLLERTAPISERVERADMIN (0x0000002),    //  "                     "        admin TAPI request
    ECTIFORWARDCONTROLLERTAPISERVERUSER  (0x0000004);    //  "                     "         user TAPI request

    /**
     * The values are distinct single bits (1, 2, 4), so several can be ORed into one mask, for
     * example 1 | 4 = 5.
     */
    private int value = 0;

    private AsnMgmtForwardControllerEnum(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
