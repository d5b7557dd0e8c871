/*
 * Holds a remove-forward request: u8sPhoneNumberFrom, which starts as an empty string, and
 * optional parameters, which start null. It is the argument type that AsnCtiRemoveForwardOperation
 * declares, with AsnCtiRemoveForwardResult as the reply and AsnRequestError as the error.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiRemoveForwardArgument implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String u8sPhoneNumberFrom = "";
	@Nonnull
	public String getU8sPhoneNumberFrom() {
		return u8sPhoneNumberFrom;
	}
	public void setU8sPhoneNumberFrom(@Nonnull String u8sPhoneNumberFrom) {
		this.u8sPhoneNumberFrom = u8sPhoneNumberFrom;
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
