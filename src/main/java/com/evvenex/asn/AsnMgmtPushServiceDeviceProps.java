/*
 * Describes one push service device as a serializable bean of strings, integer codes and a
 * registration time, each exposed by a plain getter and setter. The constructor fills every field:
 * strings with empty strings, integers with 0 and the time with a new AsnSystemTime. As a result
 * each getter honours its @Nonnull mark until a caller stores null. The same type is used as the
 * payload of a single device change and as the element of AsnMgmtPushServiceDevicePropsList.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtPushServiceDeviceProps implements Serializable
{
    private static final long serialVersionUID = 1L;

    public AsnMgmtPushServiceDeviceProps()
    {
        u8sDeviceID = "";
        u8sDeviceName = "";
        u8sContactID = "";
        u8sPushID = "";
        u8sPushChannel = "";
        iOnlineState = 0;
        // Each instance gets its own AsnSystemTime, so two device objects share one time object
        // only if a caller passes the same one to the setter.
        timlastRegisterTime = new AsnSystemTime();
        iMessageTypes = 0;
        iEncryptionMode = 0;
    }

    private String u8sDeviceID;
    private String u8sDeviceName;
    private String u8sContactID;
    private String u8sPushID;
    private String u8sPushChannel;
    private Integer iOnlineState;
    private AsnSystemTime timlastRegisterTime;
    private Integer iMessageTypes;
    private Integer iEncryptionMode;

    @Nonnull
    public String getU8sDeviceID()
    {
        return u8sDeviceID;
    }

    /**
     * Stores the string as given; no format or length check is made on the identifier.
     */
    public void setU8sDeviceID(@Nonnull String u8sDeviceID)
    {
        this.u8sDeviceID = u8sDeviceID;
    }

    @Nonnull
    public String getU8sDeviceName()
    {
        return u8sDeviceName;
    }

    public void setU8sDeviceName(@Nonnull String u8sDeviceName)
    {
        this.u8sDeviceName = u8sDeviceName;
    }

    @Nonnull
    public String getU8sContactID()
    {
        return u8sContactID;
    }

    public void setU8sContactID(@Nonnull String u8sContactID)
    {
        this.u8sContactID = u8sContactID;
    }

    @Nonnull
    public String getU8sPushID()
    {
        return u8sPushID;
    }

    public void setU8sPushID(@Nonnull String u8sPushID)
    {
        this.u8sPushID = u8sPushID;
    }

    @Nonnull
    public String getU8sPushChannel()
    {
        return u8sPushChannel;
    }

    public void setU8sPushChannel(@Nonnull String u8sPushChannel)
    {
        this.u8sPushChannel = u8sPushChannel;
    }

    @Nonnull
    public Integer getIOnlineState()
    {
        return iOnlineState;
    }

    public void setIOnlineState(@Nonnull Integer iOnlineState)
    {
        this.iOnlineState = iOnlineState;
    }

    @Nonnull
    public AsnSystemTime getTimlastRegisterTime()
    {
        return timlastRegisterTime;
    }

    /**
     * Stores the reference itself, so later changes to the passed AsnSystemTime show through this
     * object.
     */
    public void setTimlastRegisterTime(@Nonnull AsnSystemTime timlastRegisterTime)
    {
        this.timlastRegisterTime = timlastRegisterTime;
    }

    @Nonnull
    public Integer getIMessageTypes()
    {
        return iMessageTypes;
    }

    public void setIMessageTypes(@Nonnull Integer iMessageTypes)
    {
        this.iMessageTypes = iMessageTypes;
    }

    @Nonnull
    public Integer getIEncryptionMode()
    {
        return iEncryptionMode;
    }

    public void setIEncryptionMode(@Nonnull Integer iEncryptionMode)
    {
        this.iEncryptionMode = iEncryptionMode;
    }
}
