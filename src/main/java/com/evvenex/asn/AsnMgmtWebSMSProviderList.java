/*
 * Wraps a provider list carried as one XML string, which is empty until set. This class neither
 * parses nor checks the XML, so its structure is agreed between whoever writes and reads it.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtWebSMSProviderList implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private String u8sProviderListAsXML = "";

    public @Nonnull String getU8sProviderListAsXML()
    {
        return u8sProviderListAsXML;
    }

    public void setU8sProviderListAsXML(@Nonnull String u8sProviderListAsXML)
    {
        this.u8sProviderListAsXML = u8sProviderListAsXML;
    }
    
    
}
