package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

//UserProfile.removeGroupProfile
//RemoveGroupProfileArgument ::=
//SEQUENCE
//{
// groupProfile GroupProfile,
// optionalParams OptionalParameters OPTIONAL
//}
public class AsnAdminRemoveGroupProfileArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The mandatory groupProfile starts as a fresh empty profile rather than null.
	 */
	@Nonnull
	private AsnGroupProfile groupProfile = new AsnGroupProfile();
	/**
	 * Null means the OPTIONAL optionalParams element is absent.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;
	/**
	 * @return groupProfile.
	 */
	@Nonnull
	public AsnGroupProfile getGroupProfile() {
		return groupProfile;
	}
	/**
	 * Set groupProfile.
	 *
	 * @param groupProfile the value to set.
	 */
	public void setGroupProfile(@Nonnull AsnGroupProfile groupProfile) {
		this.groupProfile = groupProfile;
	}
	/**
	 * @return optionalParams.
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	/**
	 * Set optionalParams.
	 *
	 * @param optionalParams the value to set.
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
