/*
 * Carries a cross-reference ID, an Integer subscribe type and an item store name, defaulting to
 * "", 0 and "" so every getter returns a value on a new instance.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnClientPersistenceSubscribeArgument implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private String u8sCrossRefID = "";
    /**
     * Plain Integer with no range check; the setter keeps whatever value it is given.
     */
    private Integer iSubscribeType = 0;
    private String u8sItemStore = "";

    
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
    public Integer getISubscribeType()
    {
        return iSubscribeType;
    }
    
    public void setISubscribeType(@Nonnull Integer iSubscribeType)
    {
        this.iSubscribeType = iSubscribeType;
    }
    
    @Nonnull
    public String getU8sItemStore()
    {
        return u8sItemStore;
    }
    
    public void setU8sItemStore(@Nonnull String u8sItemStore)
    {
        this.u8sItemStore = u8sItemStore;
    }
}
