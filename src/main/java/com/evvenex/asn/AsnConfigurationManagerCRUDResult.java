/*
 * Serializable result holding an integer result code, starting at 0, and optional parameters that
 * stay null unless set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnConfigurationManagerCRUDResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Boxed Integer: setting null despite the annotation would make a caller's unboxing throw
	 * NullPointerException.
	 */
	private @Nonnull Integer iResultCode = 0;
	
	private @Nullable AsnOptionalParameters optionalParams = null;

	public AsnConfigurationManagerCRUDResult() {
		super();
	}

	public @Nonnull Integer getIResultCode() {
		return iResultCode;
	}

	public void setIResultCode(@Nonnull Integer iResultCode) {
		this.iResultCode = iResultCode;
	}

	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
