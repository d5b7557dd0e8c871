/*
 * Holds the data of a line forwarding state notification: a contact id, a feature-set integer, a
 * presence state, a line number and a sequence of line forwards, plus optional parameters. It is a
 * plain serializable bean. Getters return the stored references and setters replace them, with
 * only optionalParams starting as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnNotifyLineForwardStateArgument implements Serializable
{
    private static final long       serialVersionUID                = 1l;
    
    /**
     * Starts empty; the setter stores any string without checking it.
     */
    private String u8sContactID = "";
    
    // upCallFwNotifyForGlobal:   (depending on u8sLinenumber)
    //     bitmask of kIAnyonecanForward, kIRestrictaccessbycontactlist ...
    // upCallFwNotifyForLine:   see kFwByEHSFlag... or 0
    private Integer     iContactFeatureSet  = 0;
    
    /**
     * The presence state is a raw integer that starts at 0; this class gives no meaning to any
     * value and does not check its range.
     */
    private Integer iPresenceState          = 0;
    private String      u8sLinenumber         = "";    // only for a specific line, all lines if empty
    /**
     * Starts as an empty forward sequence rather than null, so readers can iterate it without a
     * null check unless a setter stored null.
     */
    private AsnLineForwards         seqLineForwards         = new AsnLineForwards();
    /**
     * Starts null, so callers check getOptionalParams before using it.
     */
    private AsnOptionalParameters optionalParams = null;
    
    
    @Nonnull
    public String getU8sContactID()
    {
        return u8sContactID;
    }
    
    
    public void setU8sContactID( @Nonnull String u8sContactID )
    {
        this.u8sContactID = u8sContactID;
    }
    
    
    @Nonnull
    public Integer getIContactFeatureSet()
    {
        return iContactFeatureSet;
    }
    
    
    public void setIContactFeatureSet( @Nonnull Integer iContactFeatureSet )
    {
        this.iContactFeatureSet = iContactFeatureSet;
    }
    
    
    @Nonnull
    public Integer getIPresenceState()
    {
        return iPresenceState;
    }
    
    
    public void setIPresenceState( @Nonnull Integer iPresenceState )
    {
        this.iPresenceState = iPresenceState;
    }
    
    
    @Nonnull
    public String getU8sLinenumber()
    {
        return u8sLinenumber;
    }
    
    
    public void setU8sLinenumber( @Nonnull String u8sLinenumber )
    {
        this.u8sLinenumber = u8sLinenumber;
    }
    
    
    @Nonnull
    public AsnLineForwards getSeqLineForwards()
    {
        return seqLineForwards;
    }
    
    
    public void setSeqLineForwards( @Nonnull AsnLineForwards seqLineForwards )
    {
        this.seqLineForwards = seqLineForwards;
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
