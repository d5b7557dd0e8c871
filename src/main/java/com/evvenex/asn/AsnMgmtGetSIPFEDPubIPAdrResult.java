/*
 * Holds the server's public IP address as one string, as returned by its get operation.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetSIPFEDPubIPAdrResult implements Serializable
{
     private static final long serialVersionUID = 1L;
     /**
      * Defaults to the empty string, so an unset result still returns a non-null address.
      */
     private String u8sPublicIPAddress = "";

    public @Nonnull String getU8sPublicIPAddress() 
    {
       return u8sPublicIPAddress;
    }

    public void setU8sPublicIPAddress(@Nonnull String u8sPublicIPAddress) 
    {
       this.u8sPublicIPAddress = u8sPublicIPAddress;
    }

}
