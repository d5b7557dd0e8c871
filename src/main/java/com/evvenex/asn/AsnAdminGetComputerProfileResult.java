/*
 * Holds the reply to fetching a computer profile, following the ASN.1 SEQUENCE below: the computer
 * profile, named pfComputer there, and an optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
<AdminGetComputerProfileResult> ::= SEQUENCE
{
	pfComputer			ComputerProfile,
	optionalParams		OptionalParameters OPTIONAL,
	...
}
*/

public class AsnAdminGetComputerProfileResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as a new empty AsnComputerProfile so the getter never returns null before a setter
	 * call; the getter returns this same instance rather than a copy.
	 */
	private AsnComputerProfile computerProfile = new AsnComputerProfile();	
	private AsnOptionalParameters optionalParams = null; 

	@Nonnull
	public AsnComputerProfile getComputerProfile() {
		return computerProfile;
	}

	public void setComputerProfile(@Nonnull  AsnComputerProfile computerProfile) {
		this.computerProfile = computerProfile;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable  AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
