/*
 * Carries the filters for a task search: request flags, a maximum entry count, a start date
 * window, owner names and optional parameters. It is a plain serializable bean whose getters
 * return the stored references and whose setters replace them. Only optionalParams starts as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnNetDatabaseTaskFindOptions implements Serializable
{
    private static final long serialVersionUID = 1l;
    
    /**
     * The no-argument constructor of AsnNetDatabaseTaskFindFlags wraps the value 0, so a new
     * options object starts with no flag bits set.
     */
    private AsnNetDatabaseTaskFindFlags     bsFlags             = new AsnNetDatabaseTaskFindFlags();
    /**
     * Starts at 0. The class does not check the range of this count, so zero or negative values
     * pass through unchanged.
     */
    private Integer     iMaxNumEntries                          = 0; // count of entries
    private AsnSystemTime   stUTCStartDateFrom                  = new AsnSystemTime(); // if both from and to is empty -> ignored
    /**
     * Both window ends start as empty time objects, which by the comment above means the window is
     * ignored until at least one end is set.
     */
    private AsnSystemTime   stUTCStartDateTo                    = new AsnSystemTime();
    private UTF8StringList  u8slistOwnerNames                   = new UTF8StringList(); // list of contact names, receives only tasks where an owner is in this list
    /**
     * Starts null, unlike every other field here.
     */
    private AsnOptionalParameters   optionalParams   = null;
    
    @Nonnull
    public AsnNetDatabaseTaskFindFlags getBsFlags()
    {
        return bsFlags;
    }
    
    
    public void setBsFlags( @Nonnull AsnNetDatabaseTaskFindFlags bsFlags )
    {
        this.bsFlags = bsFlags;
    }
    
    
    @Nonnull
    public Integer getIMaxNumEntries()
    {
        return iMaxNumEntries;
    }
    
    
    public void setIMaxNumEntries( @Nonnull Integer iMaxNumEntries )
    {
        this.iMaxNumEntries = iMaxNumEntries;
    }
    
    
    @Nonnull
    public AsnSystemTime getStUTCStartDateFrom()
    {
        return stUTCStartDateFrom;
    }
    
    
    public void setStUTCStartDateFrom( @Nonnull AsnSystemTime stUTCStartDateFrom )
    {
        this.stUTCStartDateFrom = stUTCStartDateFrom;
    }
    
    
    @Nonnull
    public AsnSystemTime getStUTCStartDateTo()
    {
        return stUTCStartDateTo;
    }
    
    
    public void setStUTCStartDateTo( @Nonnull AsnSystemTime stUTCStartDateTo )
    {
        this.stUTCStartDateTo = stUTCStartDateTo;
    }
    
    
    @Nonnull
    public UTF8StringList getU8slistOwnerNames()
    {
        return u8slistOwnerNames;
    }
    
    
    public void setU8slistOwnerNames( @Nonnull UTF8StringList u8slistOwnerNames )
    {
        this.u8slistOwnerNames = u8slistOwnerNames;
    }
    
    
    @Nullable
    public AsnOptionalParameters getOptionalParams()
    {
        return optionalParams;
    }
    
    
    public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams )
    {
        this.optionalParams = optionalParams;
    }
}
