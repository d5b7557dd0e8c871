/*
 * Serializable argument carrying nothing but an optional parameters block, null by default, so a
 * bare new instance is a complete request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnGetUserManagerSettingsArgument implements Serializable
{
   private static final long serialVersionUID = 1L;

   private AsnOptionalParameters optionalParams = null;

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
