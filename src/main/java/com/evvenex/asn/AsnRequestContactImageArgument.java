/*
 * Carries a contact-image request: which database contact, a known hash string and optional
 * parameters. The contact ID starts as a newly constructed object rather than null, which keeps
 * its Nonnull getter true from construction.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnRequestContactImageArgument implements Serializable
{
   private static final long serialVersionUID = 1L;

   private AsnNetDatabaseContactID netDatabaseContactID;
   private String u8sKnownHash;
   /**
    * Left null when unused; both its getter and its setter are marked Nullable.
    */
   private AsnOptionalParameters optionalParams;

   public AsnRequestContactImageArgument()
   {
      netDatabaseContactID = new AsnNetDatabaseContactID();
      // Starts empty, not null, as its Nonnull getter promises.
      u8sKnownHash = "";
      optionalParams = null;
   }

	public @Nonnull AsnNetDatabaseContactID getNetDatabaseContactID() {
		return netDatabaseContactID;
	}

	public void setNetDatabaseContactID(@Nonnull AsnNetDatabaseContactID netDatabaseContactID) {
		this.netDatabaseContactID = netDatabaseContactID;
	}

	public @Nonnull String getU8sKnownHash() {
		return u8sKnownHash;
	}

	public void setU8sKnownHash(@Nonnull String u8sKnownHash) {
		this.u8sKnownHash = u8sKnownHash;
	}

	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
