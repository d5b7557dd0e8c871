package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument for creating a user profile. The profile must stay non-null, and the getter returns the
 * stored object itself.
 */
public class AsnUserManagerCreateUserProfileArgument implements Serializable
{
   // Default-Konstruktor

   public AsnUserManagerCreateUserProfileArgument()
   {
      super();

      // A fresh profile object keeps getUserProfile non-null before the setter runs.
      this.userProfile = new AsnUserProfile();
      this.optionalParams = null;
   }

   // Getter for field 'userProfile'

   @Nonnull
   public AsnUserProfile getUserProfile()
   {
      return this.userProfile;
   }

   // Setter for field 'userProfile'

   public void setUserProfile(@Nonnull final AsnUserProfile userProfile)
   {
      this.userProfile = userProfile;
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

   // Field 'userProfile' Type:'AsnUserProfile'

   @Nonnull
   private AsnUserProfile userProfile;

   // Field 'optionalParams' Type:'AsnOptionalParameters'

   @Nullable
   private AsnOptionalParameters optionalParams;

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
