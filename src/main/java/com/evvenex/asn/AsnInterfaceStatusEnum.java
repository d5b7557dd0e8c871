/*
 * Interface status constants with explicit codes that are not contiguous: EINTERFACESTATUSOPEN has
 * ordinal 4 but getValue returns 5.
 */
package com.evvenex.asn;

public enum AsnInterfaceStatusEnum {

    EINTERFACESTATUSUNDEF(-1),
    EINTERFACESTATUSNOTINITIALIZED(0),
    EINTERFACESTATUSFAILED(1),
    EINTERFACESTATUSCERTERROR(2),
    EINTERFACESTATUSOPEN(5);

    private int value;

    AsnInterfaceStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
