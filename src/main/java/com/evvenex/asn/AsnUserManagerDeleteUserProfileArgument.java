/*
 * Carries the user ID of the profile to delete plus optional parameters, as a serializable bean
 * whose constructor sets both fields before any accessor can read them.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument for deleting a user profile, identified by userID. That String must stay non-null,
 * while optionalParams may be null.
 */
public class AsnUserManagerDeleteUserProfileArgument implements Serializable
{
   public AsnUserManagerDeleteUserProfileArgument()
   {
      super();

      // Starting userID as an empty string instead of null lets getUserID keep its @Nonnull
      // promise on a freshly built argument.
      this.userID = "";
      this.optionalParams = null;
   }

   @Nonnull
   public String getUserID()
   {
      return this.userID;
   }

   public void setUserID(@Nonnull final String userID)
   {
      this.userID = userID;
   }

   @Nullable
   public AsnOptionalParameters getOptionalParams()
   {
      return this.optionalParams;
   }

   public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams)
   {
      this.optionalParams = optionalParams;
   }

   @Nonnull
   private String userID;

   @Nullable
   private AsnOptionalParameters optionalParams;

   private static final long serialVersionUID = 1L;
}
