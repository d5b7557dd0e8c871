/*
 * Request argument for a contact search: find options start as a new options object and the
 * optional parameters start null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnFindContactsArgument implements Serializable {
	

	private static final long serialVersionUID = 1L;
         
	private AsnNetDatabaseFindOptions findOptions = new AsnNetDatabaseFindOptions();
	/**
	 * Null means no optional parameters were sent; the getter then returns null, so callers must
	 * check.
	 */
	private AsnOptionalParameters optionalParams = null;


	public @Nonnull AsnNetDatabaseFindOptions getFindOptions() {
		return findOptions;
	}

	public void setFindOptions(@Nonnull AsnNetDatabaseFindOptions findOptions) {
		this.findOptions = findOptions;
	}

	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
