/*
 * Describes one item: item store, item store ID and data strings, all defaulting to "", plus an
 * optional Integer revision that starts as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnClientPersistenceItem implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private String u8sItemStore = "";
    private String u8sItemStoreID = "";
    private String data = "";
    /**
     * Boxed and null by default so that an item without a revision can be told apart from one
     * whose revision is 0; callers unboxing it must check for null first.
     */
    private Integer iRevision = null;

    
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
    
    @Nonnull
    public String getData()
    {
        return data;
    }
    
    public void setData(@Nonnull String data)
    {
        this.data = data;
    }
    
    @Nullable
    public Integer getIRevision()
    {
        return iRevision;
    }
    
    public void setIRevision(@Nullable Integer iRevision)
    {
        this.iRevision = iRevision;
    }
}
