package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * ASN.1 Definition Conversion Object Class:
 * AdminAddComputerProfileArgument
 */
public class AsnAdminAddComputerProfileArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to a fresh AsnComputerProfile, never null.
	 */
	private AsnComputerProfile computerProfile = new AsnComputerProfile();
	// optional: ASN-Sequence OptionalParameters
	private AsnOptionalParameters optionalParams = null;

	public AsnAdminAddComputerProfileArgument()
	{
	}


	@Nonnull
	public AsnComputerProfile getComputerProfile() {
		return computerProfile;
	}
	public void setComputerProfile(@Nonnull AsnComputerProfile computerProfile) {
		this.computerProfile = computerProfile;
	}

	/**
	 * Possible OptionalParameter:
	 * <ul>
	 * <li> Key: "u8sUnlinked"; means AdmApp creates Computer-Entity in DB, which is however not
	 * associated to the UserProfile, which may / can be set later in UnlinkComputerApp.
	 * </ul>
	 * @return ASN-Sequence OptionalParameters
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	/**
	 * Setting u8sUnlinked here creates the computer entity without linking it to a user profile.
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
