/*
 * Serializable argument whose only content is an optional parameters block, so a new instance with
 * that block left null is complete as is.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnGetServerInterfaceVersionArgument implements Serializable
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
