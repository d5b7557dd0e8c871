/*
 * Carries a retrigger federation connection request: a contact ID string, which is empty by
 * default so its Nonnull getter holds, and optional parameters that stay null unless a caller sets
 * them.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnRetriggerFederationConnectionArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String u8sContactID;
	/**
	 * Null unless a caller sets it, so readers must check it before use.
	 */
	private AsnOptionalParameters optionalParams;

	public AsnRetriggerFederationConnectionArgument() {
		u8sContactID = "";
		optionalParams = null;
	}

	public @Nonnull String getU8sContactID() {
		return u8sContactID;
	}

	public void setU8sContactID(@Nonnull String u8sContactID) {
		this.u8sContactID = u8sContactID;
	}

	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
