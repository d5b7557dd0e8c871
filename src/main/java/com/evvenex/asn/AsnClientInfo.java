/*
 * Describes one client connection as a serializable record: an Integer connection type, a Boolean
 * flag, a login time, two strings and an optional parameter block. The @Nonnull fields start at 0,
 * false, a new AsnSystemTime or "", so their getters return a value on a new instance;
 * optionalParams alone starts as null and may stay so.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnClientInfo implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private Integer iConnectionType = 0;     
    private Boolean bMyConnectionInfo = false;
    /**
     * A fresh AsnSystemTime per instance, so two objects share a login-time object only if a
     * caller passes the same one to setStUTCLoginTime.
     */
    private AsnSystemTime stUTCLoginTime = new AsnSystemTime();
    private String u8sComputername = "";
    private String u8sAdditionalInfo = "";
    
    private AsnOptionalParameters optionalParams = null;    
    
    @Nonnull
    public Integer getIConnectionType()
    {
        return iConnectionType;
    }
    
    public void setIConnectionType(@Nonnull Integer iConnectionType)
    {
        this.iConnectionType = iConnectionType;
    }    
    
    @Nonnull
    public Boolean getBMyConnectionInfo()
    {
        return bMyConnectionInfo;
    }
    
    public void setBMyConnectionInfo(@Nonnull Boolean bMyConnectionInfo)
    {
        this.bMyConnectionInfo = bMyConnectionInfo;
    } 
    
    @Nonnull
    public AsnSystemTime getStUTCLoginTime()
    {
        return stUTCLoginTime;
    }
    
    public void setStUTCLoginTime(@Nonnull AsnSystemTime stUTCLoginTime)
    {
        this.stUTCLoginTime = stUTCLoginTime;
    } 
    
    @Nonnull
    public String getU8sComputername()
    {
        return u8sComputername;
    }
    
    public void setU8sComputername(@Nonnull String u8sComputername)
    {
        this.u8sComputername = u8sComputername;
    }    
    
    @Nonnull
    public String getU8sAdditionalInfo()
    {
        return u8sAdditionalInfo;
    }
    
    public void setU8sAdditionalInfo(@Nonnull String u8sAdditionalInfo)
    {
        this.u8sAdditionalInfo = u8sAdditionalInfo;
    } 
        
    @Nullable
    public AsnOptionalParameters getOptionalParams()
    {
        return optionalParams;
    }
    
    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
    {
        this.optionalParams = optionalParams;
    }    
}
