/*
 * Carries a list of tagged IDs and an Integer revision, defaulting to an empty UTF8StringList and
 * 0.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnClientContentTaggedIDsChangedArgument implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The getter returns this same list object rather than a copy, so adding to it alters the
     * argument in place.
     */
    private UTF8StringList u8sTaggedIDs = new UTF8StringList();
    private Integer iRevision = 0;
    
    
    @Nonnull
    public UTF8StringList getU8sTaggedIDs()
    {
        return u8sTaggedIDs;
    }
    
    public void setU8sTaggedIDs(@Nonnull UTF8StringList u8sTaggedIDs)
    {
        this.u8sTaggedIDs = u8sTaggedIDs;
    }
    
    @Nonnull
    public Integer getIRevision()
    {
        return iRevision;
    }
    
    public void setIRevision(@Nonnull Integer iRevision)
    {
        this.iRevision = iRevision;
    }
}
