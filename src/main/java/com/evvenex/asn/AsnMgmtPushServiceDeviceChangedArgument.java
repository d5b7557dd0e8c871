/*
 * Bundles a change code and the properties of one push service device into a serializable
 * argument. The constructor sets iWhat to 0 and creates empty device properties, so both getters
 * return non-null on a new object.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtPushServiceDeviceChangedArgument implements Serializable
{
    private static final long serialVersionUID = 1L;

    public AsnMgmtPushServiceDeviceChangedArgument()
    {
        // 0 is the value of EADDED in AsnMgmtPushServiceDevicesChangedArgumentEnum.
        iWhat = 0;
        deviceProps = new AsnMgmtPushServiceDeviceProps();
    }


    private Integer iWhat; //see enum AsnMgmtPushServiceDevicesChangedArgumentEnum
    private AsnMgmtPushServiceDeviceProps deviceProps;

    @Nonnull
    public Integer getIWhat()
    {
        return iWhat;
    }

    public void setIWhat(@Nonnull Integer iWhat)
    {
        this.iWhat = iWhat;
    }

    @Nonnull
    public AsnMgmtPushServiceDeviceProps getDeviceProps()

    {
        return deviceProps;
    }

    public void setDeviceProps(@Nonnull AsnMgmtPushServiceDeviceProps deviceProps)
    {
        this.deviceProps = deviceProps;
    }
}
