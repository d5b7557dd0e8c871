package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Shared result of the create and delete profile operations for users, groups and computers.
 * iResultCode is a boxed Integer and must stay non-null.
 */
public class AsnUserManagerCRUDResult implements Serializable
{
   // Default-Konstruktor

   public AsnUserManagerCRUDResult()
   {
      super();

      // Starts at 0, so an unfilled result still has a code that can be read without null checks.
      this.iResultCode = 0;
      this.optionalParams = null;
   }

   // Getter for field 'iResultCode'

   @Nonnull
   public Integer getIResultCode()
   {
      return this.iResultCode;
   }

   // Setter for field 'iResultCode'

   public void setIResultCode(@Nonnull final Integer iResultCode)
   {
      this.iResultCode = iResultCode;
   }

   // Getter for field 'optionalParams'

   @Nullable
   public AsnOptionalParameters getOptionalParams()
   {
      return this.optionalParams;
   }

   // Setter for field 'optionalParams'

   public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams)
   {
      this.optionalParams = optionalParams;
   }

   // Field 'iResultCode' Type:'Integer'

   @Nonnull
   private Integer iResultCode;

   // Field 'optionalParams' Type:'AsnOptionalParameters'

   @Nullable
   private AsnOptionalParameters optionalParams;

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
