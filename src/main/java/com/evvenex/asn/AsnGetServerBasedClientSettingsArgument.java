/*
 * Serializable argument holding only an optional parameters block, which defaults to null, so a
 * new instance needs no setup before use.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnGetServerBasedClientSettingsArgument implements Serializable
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
