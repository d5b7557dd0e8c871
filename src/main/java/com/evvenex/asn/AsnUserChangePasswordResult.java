package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * The success flag defaults to false, so a result that was never filled in reads as not
 * successful.
 */
public class AsnUserChangePasswordResult implements Serializable
{
   // Default-Konstruktor

   public AsnUserChangePasswordResult()
   {
      super();

      this.success = false;
   }

   // Getter for field 'success'

   @Nonnull
   public Boolean getSuccess()
   {
      return this.success;
   }

   // Setter for field 'success'

   public void setSuccess(@Nonnull final Boolean success)
   {
      this.success = success;
   }

   // Field 'success' Type:'Boolean'

   @Nonnull
   private Boolean success;

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
