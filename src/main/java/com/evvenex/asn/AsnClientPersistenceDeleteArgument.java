/*
 * Carries three strings: cross-reference ID, item store and item store ID, all defaulting to ""
 * and all marked @Nonnull.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnClientPersistenceDeleteArgument implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private String u8sCrossRefID = "";
    private String u8sItemStore = "";
    /**
     * Defaults to "" here, while the create and read arguments start the same field at null, so an
     * unset ID reads as an empty string rather than null.
     */
    private String u8sItemStoreID = "";

    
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
    public String getU8sItemStore()
    {
        return u8sItemStore;
    }
    
    public void setU8sItemStore(@Nonnull String u8sItemStore)
    {
        this.u8sItemStore = u8sItemStore;
    }
    
    @Nonnull
    public String getU8sItemStoreID()
    {
        return u8sItemStoreID;
    }
    
    public void setU8sItemStoreID(@Nonnull String u8sItemStoreID)
    {
        this.u8sItemStoreID = u8sItemStoreID;
    }
}
