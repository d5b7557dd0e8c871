/*
 * Carries an Integer result code and a cross-reference ID that start at 0 and "", plus five
 * optional members: a global revision, changed and deleted item lists, a database ID and an
 * available-items count. Those five start as null and keep that value until their setter is
 * called, so readers must null-check each @Nullable getter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnClientPersistenceEventArgument implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private Integer iResult = 0;
    private String u8sCrossRefID = "";
    private Integer iGlobalRevision = null;
    /**
     * Both item lists default to null rather than an empty list, so null and an empty
     * AsnClientPersistenceItemList are distinct states; a setter stores the caller's list object
     * itself.
     */
    private AsnClientPersistenceItemList changedItems = null;
    private AsnClientPersistenceItemList deletedItems = null;
    private String u8sDatabaseID = null;
    /**
     * Boxed so that null can be kept apart from a count of 0.
     */
    private Integer iAvailableItemsCount = null;
    
    @Nonnull
    public Integer getIResult()
    {
        return iResult;
    }
    
    public void setIResult(@Nonnull Integer iResult)
    {
        this.iResult = iResult;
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
    
    @Nullable
    public Integer getIGlobalRevision()
    {
        return iGlobalRevision;
    }
    
    public void setIGlobalRevision(@Nullable Integer iGlobalRevision)
    {
        this.iGlobalRevision = iGlobalRevision;
    }
    
    @Nullable
    public AsnClientPersistenceItemList getChangedItems()
    {
        return changedItems;
    }
    
    public void setChangedItems(@Nullable AsnClientPersistenceItemList changedItems)
    {
        this.changedItems = changedItems;
    }
    
    @Nullable
    public AsnClientPersistenceItemList getDeletedItems()
    {
        return deletedItems;
    }
    
    public void setDeletedItems(@Nullable AsnClientPersistenceItemList deletedItems)
    {
        this.deletedItems = deletedItems;
    }
    
    @Nullable
    public String getU8sDatabaseID()
    {
        return u8sDatabaseID;
    }
    
    public void setU8sDatabaseID(@Nullable String u8sDatabaseID)
    {
        this.u8sDatabaseID = u8sDatabaseID;
    }
    
    @Nullable
    public Integer getIAvailableItemsCount()
    {
        return iAvailableItemsCount;
    }
    
    public void setIAvailableItemsCount(@Nullable Integer iAvailableItemsCount)
    {
        this.iAvailableItemsCount = iAvailableItemsCount;
    }
}
