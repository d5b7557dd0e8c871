/*
 * Result shared by the meta settings and meta phone book settings operations; it holds only
 * optional parameters, which are null until set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnSetMetaSettingsResult implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetMetaSettingsResult() {
		super();
		// getOptionalParams may return null, so callers must check it before use.
		this.optionalParams = null;
	}
	@Nullable
	private AsnOptionalParameters optionalParams;
	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
