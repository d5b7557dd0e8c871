package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument for creating a group profile. The profile must stay non-null, and the getter returns
 * the stored object itself.
 */
public class AsnUserManagerCreateGroupProfileArgument implements Serializable
{
   // Default-Konstruktor

   public AsnUserManagerCreateGroupProfileArgument()
   {
      super();

      // A fresh profile object keeps getGroupProfile non-null before the setter runs.
      this.groupProfile = new AsnGroupProfile();
      this.optionalParams = null;
   }

   // Getter for field 'groupProfile'

   @Nonnull
   public AsnGroupProfile getGroupProfile()
   {
      return this.groupProfile;
   }

   // Setter for field 'groupProfile'

   public void setGroupProfile(@Nonnull final AsnGroupProfile groupProfile)
   {
      this.groupProfile = groupProfile;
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

   // Field 'groupProfile' Type:'AsnGroupProfile'

   @Nonnull
   private AsnGroupProfile groupProfile;

   // Field 'optionalParams' Type:'AsnOptionalParameters'

   @Nullable
   private AsnOptionalParameters optionalParams;

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
