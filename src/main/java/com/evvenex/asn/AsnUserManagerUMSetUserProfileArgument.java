/*
 * Request argument for setting a user profile: the profile itself, a transaction ID and an
 * optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUserManagerUMSetUserProfileArgument implements Serializable {
	private static final long serialVersionUID = 1;

	/**
	 * A new argument gets its own empty user profile, and the transaction ID starts as an empty
	 * string; setters replace these references without copying or checking for null.
	 */
	private @Nonnull
	AsnUserProfile userProfile = new AsnUserProfile();
	private @Nonnull
	String u8sTransactionID = "";
	private @Nullable
	AsnOptionalParameters optionalParams = null;

	public AsnUserManagerUMSetUserProfileArgument() {
	}

	public @Nonnull
	AsnUserProfile getUserProfile() {
		return userProfile;
	}

	public void setUserProfile(@Nonnull AsnUserProfile userProfile) {
		this.userProfile = userProfile;
	}

	public @Nonnull
	String getU8sTransactionID() {
		return u8sTransactionID;
	}

	public void setU8sTransactionID(@Nonnull String u8sTransactionID) {
		this.u8sTransactionID = u8sTransactionID;
	}

	public @Nullable
	AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
