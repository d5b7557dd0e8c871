/*
 * Serializable result carrying a single integer interface version plus an optional parameters
 * block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetServerInterfaceVersionResult implements Serializable
{
   private static final long serialVersionUID = 1L;

   /**
    * Starts at 0, so a result built without the setter reports version 0 rather than a null that
    * would throw when unboxed.
    */
   private Integer iServerInterfaceVersion = 0;
   private AsnOptionalParameters optionalParams = null;

   @Nonnull
   public Integer getIServerInterfaceVersion()
   {
      return iServerInterfaceVersion;
   }

   public void setIServerInterfaceVersion(@Nonnull Integer iServerInterfaceVersion)
   {
      this.iServerInterfaceVersion = iServerInterfaceVersion;
   }

   @Nullable
   public AsnOptionalParameters getOptionalParams()
   {
      return optionalParams;
   }

   public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
   {
      this.optionalParams = optionalParams;
   }
}
