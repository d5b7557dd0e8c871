/*
 * Holds a serializable bundle of content-structure values: an Integer flag, three strings, a
 * group-cluster list and an optional parameter block, each reached through a plain getter and
 * setter pair. Every @Nonnull field starts at a usable default (0, "" or an empty list), so a new
 * instance returns a value from those getters; only optionalParams starts as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnClientContentStructure implements Serializable
{
    /**
     * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    private Integer iIsEditable = 0;    
    private String u8sVersion = "";
    private String u8sRevision = "";
    private String u8sLastWriter = "";    
    /**
     * Created eagerly so getListGroupClusters has a list to return; the getter hands out this same
     * list object, so callers that add to it change this instance.
     */
    private AsnClientContentGroupClusterList listGroupClusters = new AsnClientContentGroupClusterList();   
    private AsnOptionalParameters optionalParams = null;   
    
    @Nonnull
    public Integer getIIsEditable()
    {
        return iIsEditable;
    }
    
    public void setIIsEditable(@Nonnull Integer iIsEditable)
    {
        this.iIsEditable = iIsEditable;
    } 
    
    @Nonnull
    public String getU8sVersion()
    {
        return u8sVersion;
    }
    
    public void setU8sVersion(@Nonnull String u8sVersion)
    {
        this.u8sVersion = u8sVersion;
    } 
    
    @Nonnull
    public String getU8sRevision()
    {
        return u8sRevision;
    }
    
    public void setU8sRevision(@Nonnull String u8sRevision)
    {
        this.u8sRevision = u8sRevision;
    } 
    
    @Nonnull
    public String getU8sLastWriter()
    {
        return u8sLastWriter;
    }
    
    public void setU8sLastWriter(@Nonnull String u8sLastWriter)
    {
        this.u8sLastWriter = u8sLastWriter;
    }   
    
    @Nonnull
    public AsnClientContentGroupClusterList getListGroupClusters()
    {
        return listGroupClusters;
    }
    
    public void setListGroupClusters(@Nonnull AsnClientContentGroupClusterList listGroupClusters)
    {
        this.listGroupClusters = listGroupClusters;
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
