/*
 * Holds the SIPFED server state as one string returned by its get operation.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetSIPFEDSrvStateResult implements Serializable
{
     private static final long serialVersionUID = 1L;
     private String u8sServerState = "";

    public @Nonnull String getU8sServerState() 
    {
       return u8sServerState;
    }

    public void setU8sServerState(@Nonnull String u8sServerState) 
    {
       this.u8sServerState = u8sServerState;
    }

}
