package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Holds the old and new password as Strings. Both getters are declared non-null, so the setters
 * must never receive null.
 */
public class AsnUserChangePasswordArgument implements Serializable
{
   // Default-Konstruktor

   public AsnUserChangePasswordArgument()
   {
      super();

      // Both start as empty strings rather than null, so reading before setting yields a String
      // object.
      this.u8sOldPassword = "";
      this.u8sNewPassword = "";
   }

   // Getter for field 'u8sOldPassword'

   @Nonnull
   public String getU8sOldPassword()
   {
      return this.u8sOldPassword;
   }

   // Setter for field 'u8sOldPassword'

   public void setU8sOldPassword(@Nonnull final String u8sOldPassword)
   {
      this.u8sOldPassword = u8sOldPassword;
   }

   // Getter for field 'u8sNewPassword'

   @Nonnull
   public String getU8sNewPassword()
   {
      return this.u8sNewPassword;
   }

   // Setter for field 'u8sNewPassword'

   public void setU8sNewPassword(@Nonnull final String u8sNewPassword)
   {
      this.u8sNewPassword = u8sNewPassword;
   }

   // Field 'u8sOldPassword' Type:'String'

   @Nonnull
   private String u8sOldPassword;

   // Field 'u8sNewPassword' Type:'String'

   @Nonnull
   private String u8sNewPassword;

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
