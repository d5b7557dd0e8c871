/*
 * Serializable result pairing an integer result code, which starts at 0, with a settings object
 * created at construction and an optional parameters block that stays null until set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetServerBasedClientSettingsResult implements Serializable
{
   private static final long serialVersionUID = 1L;

   /**
    * Starts at 0, so getIResult returns a non-null value even when the sender never called the
    * setter.
    */
   private Integer iResult = 0;
   /**
    * Created with the object, so the getter returns this same instance for callers to fill in
    * place.
    */
   private AsnServerBasedClientSettings clientSettings = new AsnServerBasedClientSettings();
   private AsnOptionalParameters optionalParams = null;

   @Nonnull
   public Integer getIResult()
   {
      return iResult;
   }

   public void setIResult(@Nonnull Integer iResult)
   {
      this.iResult = iResult;
   }

   @Nonnull
   public AsnServerBasedClientSettings getClientSettings()
   {
      return clientSettings;
   }

   public void setClientSettings(@Nonnull AsnServerBasedClientSettings clientSettings)
   {
      this.clientSettings = clientSettings;
   }

   @Nullable
   public AsnOptionalParameters getOptionalParams()
   {
      return optionalParams;
   }

   public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
   {
      this.optionalParams = optionalParams;
   }
}
