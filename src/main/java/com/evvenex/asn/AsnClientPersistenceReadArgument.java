/*
 * Carries read parameters: a cross-reference ID and item store that start as "", and five optional
 * values that start as null. Each field is reached only through its getter and setter, which store
 * and return the value as given.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnClientPersistenceReadArgument implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private String u8sCrossRefID = "";
    private String u8sItemStore = "";
    /**
     * Defaults to null, as in the create argument, so an unset ID is absent rather than empty.
     */
    private String u8sItemStoreID = null;
    /**
     * This and the three fields after it are boxed and start as null, so an unset value can be
     * told apart from 0 or false; callers that unbox must null-check.
     */
    private Integer iLastKnownGlobalRevision = null; 
   	/**
   	 * The setter performs no range check, so any Integer, including a negative one, is kept as
   	 * given.
   	 */
   	private Integer iItemKeyWildcardType = null;
   	private Boolean bCountAvailableItemsOnly = null;
    private Integer iItemLimit = null;

    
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
    
    @Nullable
    public String getU8sItemStoreID()
    {
        return u8sItemStoreID;
    }
    
    public void setU8sItemStoreID(@Nullable String u8sItemStoreID)
    {
        this.u8sItemStoreID = u8sItemStoreID;
    }
    
    @Nullable
    public Integer getILastKnownGlobalRevision()
    {
        return iLastKnownGlobalRevision;
    }
    
    public void setILastKnownGlobalRevision(@Nullable Integer iLastKnownGlobalRevision)
    {
        this.iLastKnownGlobalRevision = iLastKnownGlobalRevision;
    }
    
    @Nullable
    public Integer getIItemKeyWildcardType()
    {
        return iItemKeyWildcardType;
    }
    
    public void setIItemKeyWildcardType(@Nullable Integer iItemKeyWildcardType)
    {
        this.iItemKeyWildcardType = iItemKeyWildcardType;
    }
    
    @Nullable
    public Boolean getBCountAvailableItemsOnly()
    {
        return bCountAvailableItemsOnly;
    }
    
    public void setBCountAvailableItemsOnly(@Nullable Boolean bCountAvailableItemsOnly)
    {
        this.bCountAvailableItemsOnly = bCountAvailableItemsOnly;
    }
    
    @Nullable
    public Integer getIItemLimit()
    {
        return iItemLimit;
    }
    
    public void setIItemLimit(@Nullable Integer iItemLimit)
    {
        this.iItemLimit = iItemLimit;
    }
}
