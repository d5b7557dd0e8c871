/*
 * Carries the request for adding a group profile, following the ASN.1 SEQUENCE below: one group
 * profile and an optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
<AdminAddGroupProfileArgument> ::= SEQUENCE
{
	groupProfile		GroupProfile,
	optionalParams		OptionalParameters OPTIONAL,
	...
}
*/

public class AsnAdminAddGroupProfileArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as a new empty AsnGroupProfile so the getter never returns null before a setter call;
	 * the getter returns this same instance, so changes made through it change the argument.
	 */
	private AsnGroupProfile groupProfile = new AsnGroupProfile();	
	private AsnOptionalParameters optionalParams = null; 

	@Nonnull
	public AsnGroupProfile getGroupProfile() {
		return groupProfile;
	}

	public void setGroupProfile(@Nonnull  AsnGroupProfile groupProfile) {
		this.groupProfile = groupProfile;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable  AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
