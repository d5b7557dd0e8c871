/*
 * Holds a PBX line query request: the line phone number, defaulting to an empty string, and
 * optional parameters defaulting to null. Its matching result type is AsnCtiQueryPBXLineResult.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiQueryPBXLineArgument implements Serializable {

	private static final long serialVersionUID = 1L;


	private String u8sLinePhoneNumber = "";
	public @Nonnull String getU8sLinePhoneNumber() {
		return u8sLinePhoneNumber;
	}
	public void setU8sLinePhoneNumber(@Nonnull String u8sLinePhoneNumber) {
		this.u8sLinePhoneNumber = u8sLinePhoneNumber;
	}


	private AsnOptionalParameters optionalParams = null;
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
