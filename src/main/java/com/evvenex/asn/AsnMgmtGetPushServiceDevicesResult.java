/*
 * Holds the single cross-reference string returned by the push service devices request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetPushServiceDevicesResult implements Serializable
{
     private static final long serialVersionUID = 1L;
     private String u8sCrossRefID = "";

    public @Nonnull String getU8sCrossRefID() 
    {
       return u8sCrossRefID;
    }

    public void setU8sCrossRefID(@Nonnull String u8sCrossRefID) 
    {
       this.u8sCrossRefID = u8sCrossRefID;
    }

}
