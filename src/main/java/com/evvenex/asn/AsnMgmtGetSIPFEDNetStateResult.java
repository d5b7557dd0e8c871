/*
 * Holds the list of network state strings returned for the SIPFED module.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetSIPFEDNetStateResult implements Serializable
{
     private static final long serialVersionUID = 1L;
     /**
      * Starts as an empty list; the getter returns this same list, so entries added through it go
      * into the result.
      */
     private UTF8StringList u8slistNetStates = new UTF8StringList();

    public @Nonnull UTF8StringList getU8slistNetStates() 
    {
       return u8slistNetStates;
    }

    public void setU8slistNetStates(@Nonnull UTF8StringList u8slistNetStates) 
    {
       this.u8slistNetStates = u8slistNetStates;
    }

}
