/*
 * Carries a large profile image request that can name its target in two ways: a contact ID string
 * and an optional database contact ID object. The strings start empty and the optional fields
 * start null, matching the Nonnull and Nullable marks on their accessors.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnRequestLargeProfileImageArgument implements Serializable
{
   private static final long serialVersionUID = 1L;

   private String u8sContactID;
   private String u8sKnownHash;
   /**
    * Unlike in the contact-image argument, this contact ID object starts null and is marked
    * Nullable, so it may be left out.
    */
   private AsnNetDatabaseContactID netDatabaseContactID;
   private AsnOptionalParameters optionalParams;

   public AsnRequestLargeProfileImageArgument()
   {
      u8sContactID = "";
      u8sKnownHash = "";
      netDatabaseContactID = null;
      optionalParams = null;
   }

   public @Nonnull String getU8sContactID()
   {
      return u8sContactID;
   }

   public void setU8sContactID(@Nonnull String u8sContactID)
   {
      this.u8sContactID = u8sContactID;
   }

   public @Nonnull String getU8sKnownHash()
   {
      return u8sKnownHash;
   }

   public void setU8sKnownHash(@Nonnull String u8sKnownHash)
   {
      this.u8sKnownHash = u8sKnownHash;
   }

   public @Nullable AsnNetDatabaseContactID getNetDatabaseContactID()
   {
      return netDatabaseContactID;
   }

   public void setNetDatabaseContactID(@Nullable AsnNetDatabaseContactID netDatabaseContactID)
   {
      this.netDatabaseContactID = netDatabaseContactID;
   }

   public @Nullable AsnOptionalParameters getOptionalParams()
   {
      return optionalParams;
   }

   public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
   {
      this.optionalParams = optionalParams;
   }
}
