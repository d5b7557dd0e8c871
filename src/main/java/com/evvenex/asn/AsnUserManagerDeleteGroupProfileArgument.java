package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument for deleting a group profile, identified by groupID. That String must stay non-null,
 * while optionalParams may be null.
 */
public class AsnUserManagerDeleteGroupProfileArgument implements Serializable
{
   // Default-Konstruktor

   public AsnUserManagerDeleteGroupProfileArgument()
   {
      super();

      // Initialised here so that getGroupID returns non-null before its setter runs.
      this.groupID = "";
      this.optionalParams = null;
   }

   // Getter for field 'groupID'

   @Nonnull
   public String getGroupID()
   {
      return this.groupID;
   }

   // Setter for field 'groupID'

   public void setGroupID(@Nonnull final String groupID)
   {
      this.groupID = groupID;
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

   // Field 'groupID' Type:'String'

   @Nonnull
   private String groupID;

   // Field 'optionalParams' Type:'AsnOptionalParameters'

   @Nullable
   private AsnOptionalParameters optionalParams;

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
