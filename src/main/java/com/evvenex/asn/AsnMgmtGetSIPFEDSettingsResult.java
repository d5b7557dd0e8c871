/*
 * Wraps the SIPFED settings object returned by the matching get operation.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetSIPFEDSettingsResult implements Serializable
{
     private static final long serialVersionUID = 1L;
     /**
      * Starts as a new settings object so an unfilled result returns defaults rather than null.
      */
     private AsnSIPFEDSettings settings = new AsnSIPFEDSettings();

    public @Nonnull AsnSIPFEDSettings getSettings() 
    {
       return settings;
    }

    public void setSettings(@Nonnull AsnSIPFEDSettings settings) 
    {
       this.settings = settings;
    }

}
