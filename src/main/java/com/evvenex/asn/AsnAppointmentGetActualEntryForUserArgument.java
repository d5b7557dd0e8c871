/*
 * Request argument for the get-actual-entry operation, carrying an owner string that defaults to
 * empty and optional parameters that default to null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAppointmentGetActualEntryForUserArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public AsnAppointmentGetActualEntryForUserArgument()
	{
		// The parameters start absent; callers that need them must call setOptionalParams.
		optionalParams = null;
	}

	@Nonnull
	public String getU8sOwner() { return u8sOwner; }

	public void setU8sOwner(@Nonnull String u8sOwner) { this.u8sOwner = u8sOwner; }

	@Nullable
	public AsnOptionalParameters getOptionalParams() { return optionalParams; }

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) { this.optionalParams = optionalParams; }

	private String u8sOwner = "";
	private AsnOptionalParameters optionalParams;
}
