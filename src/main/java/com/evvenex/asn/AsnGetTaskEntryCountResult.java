/*
 * Serializable result reporting an integer count and an optional parameters block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetTaskEntryCountResult implements Serializable
{
   private static final long serialVersionUID = 1L;

   /**
    * Starts at 0, so an unset result reads as a count of zero and unboxing getICount never meets
    * null.
    */
   private Integer iCount = 0;
   private AsnOptionalParameters optionalParams = null;

   @Nonnull
   public Integer getICount()
   {
      return iCount;
   }

   public void setICount(@Nonnull Integer iCount)
   {
      this.iCount = iCount;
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
