/*
 * Argument carrying an AsnLocationInformation2 record plus optional parameters for the location
 * information 2 request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetLocationInformation2Argument implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetLocationInformation2Argument() {
		super();
		// Each instance creates its own location record, so getAsnLocationData is non-null from
		// the start; callers may fill it in place or replace it with setAsnLocationData.
		this.asnLocationData = new AsnLocationInformation2();
		this.optionalParams = null;
	}
	@Nonnull
	private AsnLocationInformation2 asnLocationData;
	public @Nonnull AsnLocationInformation2 getAsnLocationData() {
		return asnLocationData;
	}
	public void setAsnLocationData(@Nonnull AsnLocationInformation2 asnLocationData) {
		this.asnLocationData = asnLocationData;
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
