package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Carries only optional parameters. An instance built by the default constructor holds no data,
 * since optionalParams stays null.
 */
public class AsnUpdateServerBasedClientSettingsArgument implements Serializable
{
   // Default-Konstruktor

   public AsnUpdateServerBasedClientSettingsArgument()
   {
      super();

      this.optionalParams = null;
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

   // Field 'optionalParams' Type:'AsnOptionalParameters'

   @Nullable
   private AsnOptionalParameters optionalParams;

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
