/*
 * Serializable result holding a single token string, which starts empty so the getter returns
 * non-null on a fresh instance.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnGetUserTokenResult implements Serializable
{
   private static final long serialVersionUID = 1L;

   private String sToken = "";

   @Nonnull
   public String getSToken()
   {
      return sToken;
   }

   public void setSToken(@Nonnull String sToken)
   {
      this.sToken = sToken;
   }
}
