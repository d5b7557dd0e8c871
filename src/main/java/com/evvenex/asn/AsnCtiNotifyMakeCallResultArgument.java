/*
 * Carries a make-call-result notification: the line phone number, a connection ID, an integer
 * success code and optional parameters. Fields use boxed types with non-null defaults, so unset
 * values read as an empty string or 0 rather than null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiNotifyMakeCallResultArgument implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String u8sLinePhoneNumber = "";
	public @Nonnull String getU8sLinePhoneNumber() {
		return u8sLinePhoneNumber;
	}
	public void setU8sLinePhoneNumber(@Nonnull String u8sLinePhoneNumber) {
		this.u8sLinePhoneNumber = u8sLinePhoneNumber;
	}

	private String u8sConnectionID = "";
	public @Nonnull String getU8sConnectionID() {
		return u8sConnectionID;
	}
	public void setU8sConnectionID(@Nonnull String u8sConnectionID) {
		this.u8sConnectionID = u8sConnectionID;
	}

	/**
	 * Boxed Integer defaulting to 0. Callers are expected to pass non-null values, as the
	 * annotations declare, because the setter stores the value unchecked.
	 */
	private Integer success = 0;
	public @Nonnull Integer getSuccess() {
		return success;
	}
	public void setSuccess(@Nonnull Integer success) {
		this.success = success;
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
