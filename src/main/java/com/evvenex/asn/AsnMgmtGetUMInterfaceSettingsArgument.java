/*
 * Carries the interface type number that selects which unified messaging interface's settings to
 * fetch.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetUMInterfaceSettingsArgument implements Serializable
{
     private static final long serialVersionUID = 1L;
     /**
      * Boxed Integer that defaults to 0 when the caller sets no type.
      */
     private Integer iInterfaceType = 0;

    public @Nonnull Integer getIInterfaceType() 
    {
       return iInterfaceType;
    }

    public void setIInterfaceType(@Nonnull Integer iInterfaceType) 
    {
       this.iInterfaceType = iInterfaceType;
    }

}
