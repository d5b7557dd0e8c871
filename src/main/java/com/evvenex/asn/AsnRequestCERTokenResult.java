package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/** brief AsnRequestCERTokenResult is the result of the invoke to request a CER Token (see AsnRequestCERTokenArgument). */
public class AsnRequestCERTokenResult implements Serializable
{
   private static final long serialVersionUID = 1L;

   private String u8sToken;

   public AsnRequestCERTokenResult()
   {
      // The token starts as an empty string, not null, so the @Nonnull getter holds before any
      // token is set.
      u8sToken = "";
   }

   /** returns the requested CER Token. */
   public @Nonnull String getU8sToken()
   {
      return u8sToken;
   }

   public void setU8sToken(@Nonnull String u8sToken)
   {
      this.u8sToken = u8sToken;
   }
}
