/*
 * Argument of the device registration request, as declared by AsnMobileRegisterDeviceOperation.
 * Required fields start as empty strings or zero so that their @Nonnull getters have a value at
 * once. u8sMonitorCrossRefID and optionalParams start as null and are marked @Nullable, as parts a
 * sender may leave out. Each getter returns its field and each setter replaces it, with no
 * validation or check across fields.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMobileRegisterDeviceArgument implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * A plain Integer with no enum or range enforced here, so 0 is only the starting value, not a
     * checked default.
     */
    private Integer iRegisterType = 0;
    private String u8sDeviceIMEI = "";
    private String u8sUserIMSI = "";
    private String u8sDevicePhoneNumber = "";
    private String u8sGroupName = "";
    private String u8sNetworkAvailable = "";
    /**
     * Both feature fields are raw Integers. This class does not interpret the numbers; it only
     * stores and returns them.
     */
    private Integer iLineFeatures = 0;
    private Integer iForwardFeaturesPBX = 0;
    /**
     * Null, not an empty string, means the value is absent. Callers must test for null, because an
     * empty string here is a value that was set.
     */
    private String u8sMonitorCrossRefID = null;
    /**
     * The optional-parameter container stays null unless a sender supplies one.
     */
    private AsnOptionalParameters optionalParams = null;

    public @Nonnull Integer getIRegisterType()
    {
        return iRegisterType;
    }

    public void setIRegisterType(@Nonnull Integer iRegisterType)
    {
        this.iRegisterType = iRegisterType;
    }

    public @Nonnull String getU8sDeviceIMEI()
    {
        return u8sDeviceIMEI;
    }

    public void setU8sDeviceIMEI(@Nonnull String u8sDeviceIMEI)
    {
        this.u8sDeviceIMEI = u8sDeviceIMEI;
    }

    public @Nonnull String getU8sUserIMSI()
    {
        return u8sUserIMSI;
    }

    public void setU8sUserIMSI(@Nonnull String u8sUserIMSI)
    {
        this.u8sUserIMSI = u8sUserIMSI;
    }

    public @Nonnull String getU8sDevicePhoneNumber()
    {
        return u8sDevicePhoneNumber;
    }

    public void setU8sDevicePhoneNumber(@Nonnull String u8sDevicePhoneNumber)
    {
        this.u8sDevicePhoneNumber = u8sDevicePhoneNumber;
    }

    public @Nonnull String getU8sGroupName()
    {
        return u8sGroupName;
    }

    public void setU8sGroupName(@Nonnull String u8sGroupName)
    {
        this.u8sGroupName = u8sGroupName;
    }

    public @Nonnull String getU8sNetworkAvailable()
    {
        return u8sNetworkAvailable;
    }

    public void setU8sNetworkAvailable(@Nonnull String u8sNetworkAvailable)
    {
        this.u8sNetworkAvailable = u8sNetworkAvailable;
    }

    public @Nonnull Integer getILineFeatures()
    {
        return iLineFeatures;
    }

    public void setILineFeatures(@Nonnull Integer iLineFeatures)
    {
        this.iLineFeatures = iLineFeatures;
    }

    public @Nonnull Integer getIForwardFeaturesPBX()
    {
        return iForwardFeaturesPBX;
    }

    public void setIForwardFeaturesPBX(@Nonnull Integer iForwardFeaturesPBX)
    {
        this.iForwardFeaturesPBX = iForwardFeaturesPBX;
    }

    public @Nullable String getU8sMonitorCrossRefID()
    {
        return u8sMonitorCrossRefID;
    }

    public void setU8sMonitorCrossRefID(@Nullable String u8sMonitorCrossRefID)
    {
        this.u8sMonitorCrossRefID = u8sMonitorCrossRefID;
    }

    public @Nullable AsnOptionalParameters getOptionalParams()
    {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
    {
        this.optionalParams = optionalParams;
    }
}
