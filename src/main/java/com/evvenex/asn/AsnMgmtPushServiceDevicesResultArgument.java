/*
 * Carries a list of push service devices together with a cross-reference id and a last-segment
 * flag. The constructor sets an empty list, an empty string and false, so every getter returns
 * non-null on a fresh object.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtPushServiceDevicesResultArgument implements Serializable
{
    private static final long serialVersionUID = 1L;

    public AsnMgmtPushServiceDevicesResultArgument()
    {
        // getListPushDevices returns this list itself, so callers can add devices to it directly
        // instead of replacing it.
        listPushDevices = new AsnMgmtPushServiceDevicePropsList();
        u8sCrossRefID = "";
        bLastSegment = false;
    }

    private AsnMgmtPushServiceDevicePropsList listPushDevices;
    private String u8sCrossRefID;
    private Boolean bLastSegment;

    @Nonnull
    public AsnMgmtPushServiceDevicePropsList getListPushDevices()
    {
        return listPushDevices;
    }

    public void setListPushDevices(@Nonnull AsnMgmtPushServiceDevicePropsList listPushDevices)
    {
        this.listPushDevices = listPushDevices;
    }

    @Nonnull
    public String getU8sCrossRefID()
    {
        return u8sCrossRefID;
    }

    public void setU8sCrossRefID(@Nonnull String u8sCrossRefID)
    {
        this.u8sCrossRefID = u8sCrossRefID;
    }

    @Nonnull
    public Boolean getBLastSegment()
    {
        return bLastSegment;
    }

    public void setBLastSegment(@Nonnull Boolean bLastSegment)
    {
        this.bLastSegment = bLastSegment;
    }
}
