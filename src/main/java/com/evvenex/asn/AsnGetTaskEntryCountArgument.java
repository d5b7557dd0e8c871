/*
 * Serializable argument holding task find options, created at construction, and an optional
 * parameters block that stays null until set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetTaskEntryCountArgument implements Serializable
{
   private static final long serialVersionUID = 1L;

   /**
    * The getter returns this same object, so callers can adjust its options in place before
    * sending.
    */
   private AsnNetDatabaseTaskFindOptions findOptions = new AsnNetDatabaseTaskFindOptions();
   private AsnOptionalParameters optionalParams = null;

   @Nonnull
   public AsnNetDatabaseTaskFindOptions getFindOptions()
   {
      return findOptions;
   }

   public void setFindOptions(@Nonnull AsnNetDatabaseTaskFindOptions findOptions)
   {
      this.findOptions = findOptions;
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
