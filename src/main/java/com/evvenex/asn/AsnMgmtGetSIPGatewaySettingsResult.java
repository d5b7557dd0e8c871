/*
 * Wraps the list of SIP gateway UA settings returned by the matching get operation.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetSIPGatewaySettingsResult implements Serializable
{
     private static final long serialVersionUID = 1L;
     /**
      * Starts as a new, empty settings list, so an unfilled result returns an empty list rather
      * than null.
      */
     private AsnSIPGatewayUASettingsList settings = new AsnSIPGatewayUASettingsList();

    public @Nonnull AsnSIPGatewayUASettingsList getSettings() 
    {
       return settings;
    }

    public void setSettings(@Nonnull AsnSIPGatewayUASettingsList settings) 
    {
       this.settings = settings;
    }

}
