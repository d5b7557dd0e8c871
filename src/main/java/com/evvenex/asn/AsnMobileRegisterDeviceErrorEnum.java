/*
 * Error codes for device registration; GENERAL, with value 0, is the only constant.
 */
package com.evvenex.asn;

public enum AsnMobileRegisterDeviceErrorEnum
{
    GENERAL(0);

    private int value;
    
    AsnMobileRegisterDeviceErrorEnum(int value)
    {
        this.value = value;
    }
    
    public int getValue()
    {
        return value;
    }

}
