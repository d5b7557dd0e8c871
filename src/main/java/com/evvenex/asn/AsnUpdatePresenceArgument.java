package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument of the presence update. The presence object and the boxed flags must stay non-null,
 * because their getters are declared non-null.
 */
public class AsnUpdatePresenceArgument implements Serializable
{
   // Default-Konstruktor

   public AsnUpdatePresenceArgument()
   {
      super();

      // A fresh presence object keeps getPresence non-null from construction on.
      this.presence = new AsnPresence();
      // Starts at 0. The setter stores whatever Integer it gets, so callers must not pass null.
      this.iChangedFlags = 0;
      this.optionalParams = null;
   }

   // Getter for field 'presence'

   @Nonnull
   public AsnPresence getPresence()
   {
      return this.presence;
   }

   // Setter for field 'presence'

   public void setPresence(@Nonnull final AsnPresence presence)
   {
      this.presence = presence;
   }

   // Getter for field 'iChangedFlags'

   @Nonnull
   public Integer getIChangedFlags()
   {
      return this.iChangedFlags;
   }

   // Setter for field 'iChangedFlags'

   public void setIChangedFlags(@Nonnull final Integer iChangedFlags)
   {
      this.iChangedFlags = iChangedFlags;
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

   // Field 'presence' Type:'AsnPresence'

   @Nonnull
   private AsnPresence presence;

   // Field 'iChangedFlags' Type:'Integer'

   @Nonnull
   private Integer iChangedFlags;

   // Field 'optionalParams' Type:'AsnOptionalParameters'

   @Nullable
   private AsnOptionalParameters optionalParams;

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
