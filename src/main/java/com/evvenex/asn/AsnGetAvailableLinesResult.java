/*
 * Holds the reply to an available lines request: a list of line details and nullable optional
 * parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetAvailableLinesResult implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetAvailableLinesResult() {
		
	}
	/**
	 * Empty by default so getLinelist never returns null; the getter returns this same list, so
	 * edits through it change the result.
	 */
	private AsnAvailableLineDetailsList linelist = new AsnAvailableLineDetailsList ();
	@Nonnull
	public AsnAvailableLineDetailsList getLinelist() {
		return this.linelist;
	}
	public void setLinelist(@Nonnull AsnAvailableLineDetailsList linelist) {
		this.linelist = linelist;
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
