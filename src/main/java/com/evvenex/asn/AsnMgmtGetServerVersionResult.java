/*
 * Holds three version strings for the server: the interface version, the build version and the OS
 * version text. Each field has its own getter and setter, and none depends on the others. All
 * three start as empty strings, so a partly filled result still returns non-null values.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetServerVersionResult implements Serializable
{
     private static final long serialVersionUID = 1L;
     /**
      * Empty until set.
      */
     private String u8sInterfaceVersion = "";
     /**
      * Set on its own, apart from the interface version.
      */
     private String u8sBuildVersion = "";
     /**
      * Free-form OS text, stored as it is given.
      */
     private String u8sOSVersionString = "";

    public @Nonnull String getU8sInterfaceVersion() 
    {
       return u8sInterfaceVersion;
    }

    public void setU8sInterfaceVersion(@Nonnull String u8sInterfaceVersion) 
    {
       this.u8sInterfaceVersion = u8sInterfaceVersion;
    }

    public @Nonnull String getU8sBuildVersion() 
    {
       return u8sBuildVersion;
    }

    public void setU8sBuildVersion(@Nonnull String u8sBuildVersion) 
    {
       this.u8sBuildVersion = u8sBuildVersion;
    }

    public @Nonnull String getU8sOSVersionString() 
    {
       return u8sOSVersionString;
    }

    public void setU8sOSVersionString(@Nonnull String u8sOSVersionString) 
    {
       this.u8sOSVersionString = u8sOSVersionString;
    }

}
