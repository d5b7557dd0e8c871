/*
 * Argument for the V2 client capabilities request, with the same fields as the first form: a
 * contact ID list and nullable optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetClientCapabilitiesV2Argument implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetClientCapabilitiesV2Argument() {
		
	}
	/**
	 * Empty by default; the getter returns this list itself, so IDs can be added in place.
	 */
	private UTF8StringList u8slistContactIDs = new UTF8StringList();
	@Nonnull
	public UTF8StringList getU8slistContactIDs() {
		return this.u8slistContactIDs;
	}
	public void setU8slistContactIDs(@Nonnull UTF8StringList u8slistContactIDs) {
		this.u8slistContactIDs = u8slistContactIDs;
	}
	
	private AsnOptionalParameters optionalParams = null;	
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return this.optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
