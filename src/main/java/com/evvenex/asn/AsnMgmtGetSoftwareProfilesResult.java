/*
 * Holds the software profiles as a list of XML strings returned by the matching get operation.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetSoftwareProfilesResult implements Serializable
{
     private static final long serialVersionUID = 1L;
     /**
      * Starts as an empty list; the getter returns this same list, so callers adding XML strings
      * through it change the result directly.
      */
     private UTF8StringList u8slistSoftwareProfilesAsXML = new UTF8StringList();

    public @Nonnull UTF8StringList getU8slistSoftwareProfilesAsXML() 
    {
       return u8slistSoftwareProfilesAsXML;
    }

    public void setU8slistSoftwareProfilesAsXML(@Nonnull UTF8StringList u8slistSoftwareProfilesAsXML) 
    {
       this.u8slistSoftwareProfilesAsXML = u8slistSoftwareProfilesAsXML;
    }

}
