/*
 * Request argument for reading all user profiles; its only payload is an optional parameter block,
 * which stays null unless a caller sets it, so the default request carries nothing extra.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnUserManagerReadAllUserProfilesArgument implements Serializable{
	private static final long serialVersionUID = 1;
	
	private @Nullable AsnOptionalParameters optionalParams = null;
	
	public AsnUserManagerReadAllUserProfilesArgument(){}
	
	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams ) {
		this.optionalParams = optionalParams;
	}
}
