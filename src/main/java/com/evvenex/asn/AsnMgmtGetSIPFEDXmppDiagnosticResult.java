/*
 * Holds the XMPP diagnostic output as a list of strings for its get operation.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetSIPFEDXmppDiagnosticResult implements Serializable
{
     private static final long serialVersionUID = 1L;
     /**
      * Starts as an empty list; the getter returns this same list, so entries added through it go
      * into the result.
      */
     private UTF8StringList u8slistResults = new UTF8StringList();

    public @Nonnull UTF8StringList getU8slistResults() 
    {
       return u8slistResults;
    }

    public void setU8slistResults(@Nonnull UTF8StringList u8slistResults) 
    {
       this.u8slistResults = u8slistResults;
    }

}
