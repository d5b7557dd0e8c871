/*
 * Serializable result bundling several integer modes, boolean switches, a string list and an
 * optional parameters block. Every field except the parameters block starts non-null, at 0, false
 * or an empty list, so each @Nonnull getter returns a value on a fresh instance. Only
 * optionalParams defaults to null. Getters return the stored objects directly, so the presence
 * domain list is shared with the caller.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetUserManagerSettingsResult implements Serializable
{
   private static final long serialVersionUID = 1L;

   /**
    * Boxed integers default to 0; a null passed to a setter would make later unboxing throw
    * NullPointerException.
    */
   private Integer iSelectedUMMode = 0;
   private Integer iUMSecurity = 0;
   private Integer iUMSelfInstall = 0;
   /**
    * Boolean fields default to false, so a result the sender never filled in reads as false for
    * each switch.
    */
   private Boolean bAutoBindFirstLine = false;
   private Boolean bAutoBindSecondLine = false;
   private Integer iPhoneNumberPreformatFormat = 0;
   private Boolean bLDAPBaseAttributeWriteBackEnabled = false;
   /**
    * Created empty with the object. The setter replaces the reference rather than copying it, so
    * later edits to the passed list show up here.
    */
   private UTF8StringList u8slistPresenceDomain = new UTF8StringList();
   private AsnOptionalParameters optionalParams = null;

   @Nonnull
   public Integer getISelectedUMMode()
   {
      return iSelectedUMMode;
   }

   public void setISelectedUMMode(@Nonnull Integer iSelectedUMMode)
   {
      this.iSelectedUMMode = iSelectedUMMode;
   }

   @Nonnull
   public Integer getIUMSecurity()
   {
      return iUMSecurity;
   }

   public void setIUMSecurity(@Nonnull Integer iUMSecurity)
   {
      this.iUMSecurity = iUMSecurity;
   }

   @Nonnull
   public Integer getIUMSelfInstall()
   {
      return iUMSelfInstall;
   }

   public void setIUMSelfInstall(@Nonnull Integer iUMSelfInstall)
   {
      this.iUMSelfInstall = iUMSelfInstall;
   }

   @Nonnull
   public Boolean getBAutoBindFirstLine()
   {
      return bAutoBindFirstLine;
   }

   public void setBAutoBindFirstLine(@Nonnull Boolean bAutoBindFirstLine)
   {
      this.bAutoBindFirstLine = bAutoBindFirstLine;
   }

   @Nonnull
   public Boolean getBAutoBindSecondLine()
   {
      return bAutoBindSecondLine;
   }

   public void setBAutoBindSecondLine(@Nonnull Boolean bAutoBindSecondLine)
   {
      this.bAutoBindSecondLine = bAutoBindSecondLine;
   }

   @Nonnull
   public Integer getIPhoneNumberPreformatFormat()
   {
      return iPhoneNumberPreformatFormat;
   }

   public void setIPhoneNumberPreformatFormat(@Nonnull Integer iPhoneNumberPreformatFormat)
   {
      this.iPhoneNumberPreformatFormat = iPhoneNumberPreformatFormat;
   }

   @Nonnull
   public Boolean getBLDAPBaseAttributeWriteBackEnabled()
   {
      return bLDAPBaseAttributeWriteBackEnabled;
   }

   public void setBLDAPBaseAttributeWriteBackEnabled(@Nonnull Boolean bLDAPBaseAttributeWriteBackEnabled)
   {
      this.bLDAPBaseAttributeWriteBackEnabled = bLDAPBaseAttributeWriteBackEnabled;
   }

   @Nonnull
   public UTF8StringList getU8slistPresenceDomain()
   {
      return u8slistPresenceDomain;
   }

   public void setU8slistPresenceDomain(@Nonnull UTF8StringList u8slistPresenceDomain)
   {
      this.u8slistPresenceDomain = u8slistPresenceDomain;
   }

   /**
    * Only this getter may return null, meaning no optional parameters were attached.
    */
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
