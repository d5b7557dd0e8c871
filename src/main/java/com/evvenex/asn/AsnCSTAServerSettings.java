/*
 * Settings held in nine boxed fields: four Integers that start at 0 and five Strings that start
 * empty. They form a plain group and an SSL group, each with its own enabled flag, port and bind
 * address, plus user and password strings. Getters return the stored values and setters replace
 * them with no range or format checks, so any validation has to happen before a value is set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCSTAServerSettings implements Serializable
{
   private static final long serialVersionUID = 1L;

   /**
    * Integer flag; nothing here restricts it to 0 or 1, so any int is stored as given.
    */
   private Integer iCSTAServerEnabled = 0;

   /**
    * Defaults to 0, and no check keeps later values inside a valid port range.
    */
   private Integer iCSTAServerPort = 0;

   @SuppressWarnings("nullness")
   private String u8sCSTAServerBindAddress = "";

   /**
    * A separate field from iCSTAServerEnabled, so each group of settings is switched on or off by
    * its own value.
    */
   private Integer iCSTAServerSSLEnabled = 0;

   private Integer iCSTAServerSSLPort = 0;

   @SuppressWarnings("nullness")
   private String u8sCSTAServerSSLBindAddress = "";

   /**
    * Stored as an opaque string; this class does not parse or verify its format.
    */
   @SuppressWarnings("nullness")
   private String u8sCSTAServerSSLCertificateHash = "";

   @SuppressWarnings("nullness")
   private String u8sCSTAServerUser = "";

   @SuppressWarnings("nullness")
   private String u8sCSTAServerPasswd = "";

   public @Nonnull Integer getICSTAServerEnabled()
   {
      return iCSTAServerEnabled;
   }

   public void setICSTAServerEnabled(final @Nonnull Integer iCSTAServerEnabled)
   {
      this.iCSTAServerEnabled = iCSTAServerEnabled;
   }

   public @Nonnull Integer getICSTAServerPort()
   {
      return iCSTAServerPort;
   }

   public void setICSTAServerPort(final @Nonnull Integer iCSTAServerPort)
   {
      this.iCSTAServerPort = iCSTAServerPort;
   }

   public @Nonnull String getU8sCSTAServerBindAddress()
   {
      return u8sCSTAServerBindAddress;
   }

   public void setU8sCSTAServerBindAddress(final @Nonnull String u8sCSTAServerBindAddress)
   {
      this.u8sCSTAServerBindAddress = u8sCSTAServerBindAddress;
   }

   public @Nonnull Integer getICSTAServerSSLEnabled()
   {
      return iCSTAServerSSLEnabled;
   }

   public void setICSTAServerSSLEnabled(final @Nonnull Integer iCSTAServerSSLEnabled)
   {
      this.iCSTAServerSSLEnabled = iCSTAServerSSLEnabled;
   }

   public @Nonnull Integer getICSTAServerSSLPort()
   {
      return iCSTAServerSSLPort;
   }

   public void setICSTAServerSSLPort(final @Nonnull Integer iCSTAServerSSLPort)
   {
      this.iCSTAServerSSLPort = iCSTAServerSSLPort;
   }

   public @Nonnull String getU8sCSTAServerSSLBindAddress()
   {
      return u8sCSTAServerSSLBindAddress;
   }

   public void setU8sCSTAServerSSLBindAddress(final @Nonnull String u8sCSTAServerSSLBindAddress)
   {
      this.u8sCSTAServerSSLBindAddress = u8sCSTAServerSSLBindAddress;
   }

   public @Nonnull String getU8sCSTAServerSSLCertificateHash()
   {
      return u8sCSTAServerSSLCertificateHash;
   }

   public void setU8sCSTAServerSSLCertificateHash(final @Nonnull String u8sCSTAServerSSLCertificateHash)
   {
      this.u8sCSTAServerSSLCertificateHash = u8sCSTAServerSSLCertificateHash;
   }

   public @Nonnull String getU8sCSTAServerUser()
   {
      return u8sCSTAServerUser;
   }

   public void setU8sCSTAServerUser(final @Nonnull String u8sCSTAServerUser)
   {
      this.u8sCSTAServerUser = u8sCSTAServerUser;
   }

   public @Nonnull String getU8sCSTAServerPasswd()
   {
      return u8sCSTAServerPasswd;
   }

   /**
    * Stores the string as passed; it is an ordinary non-transient field, so it is written out
    * whenever the object is serialized.
    */
   public void setU8sCSTAServerPasswd(final @Nonnull String u8sCSTAServerPasswd)
   {
      this.u8sCSTAServerPasswd = u8sCSTAServerPasswd;
   }
}
