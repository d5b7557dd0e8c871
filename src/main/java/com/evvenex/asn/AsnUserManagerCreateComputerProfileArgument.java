package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument for creating a computer profile. The profile must stay non-null, and the getter returns
 * the stored object itself, not a copy.
 */
public class AsnUserManagerCreateComputerProfileArgument implements Serializable
{
   // Default-Konstruktor

   public AsnUserManagerCreateComputerProfileArgument()
   {
      super();

      // A fresh profile object keeps getComputerProfile non-null before the setter runs.
      this.computerProfile = new AsnComputerProfile();
      this.optionalParams = null;
   }

   // Getter for field 'computerProfile'

   @Nonnull
   public AsnComputerProfile getComputerProfile()
   {
      return this.computerProfile;
   }

   // Setter for field 'computerProfile'

   public void setComputerProfile(@Nonnull final AsnComputerProfile computerProfile)
   {
      this.computerProfile = computerProfile;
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

   // Field 'computerProfile' Type:'AsnComputerProfile'

   @Nonnull
   private AsnComputerProfile computerProfile;

   // Field 'optionalParams' Type:'AsnOptionalParameters'

   @Nullable
   private AsnOptionalParameters optionalParams;

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
