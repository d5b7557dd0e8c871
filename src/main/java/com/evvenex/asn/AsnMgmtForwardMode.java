/*
 * Forwarding modes as bit values. ECTIFORWARDUNKNWON is 0, while IMMEDIATE through IMMEXT and
 * BACKENDSPECIFIC are each single bits. An int built with bitwise OR, for example BUSY|NOANSW =
 * 0x2|0x4 = 0x6, therefore records several modes at once and is tested with AND.
 */
package com.evvenex.asn;

public enum AsnMgmtForwardMode
{
    ECTIFORWARDUNKNWON          (0x0000000),
    ECTIFORWARDIMMEDIATE        (0x0000001),
    ECTIFORWARDBUSY             (0x0000002),
    ECTIFORWARDNOANSW           (0x0000004),
    ECTIFORWARDBUSYINT          (0x0000008),
    ECTIFORWARDBUSYEXT          (0x0000010),
    ECTIFORWARDNOANSINT         (0x0000020),
    ECTIFORWARDNOANSEXT         (0x0000040),
    ECTIFORWARDIMMINT           (0x0000080),
    ECTIFORWARDIMMEXT           (0x0000100),
    ECTIBACKENDSPECIFIC         (0x0008000),
    ECTIFORWARDALLMODES         (0x00801FF);

    private int value = 0;

    private AsnMgmtForwardMode(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
