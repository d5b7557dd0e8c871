/*
 * Request argument for the remove-entry operation, carrying an entry ID string that defaults to
 * empty and optional parameters that default to null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAppointmentRemoveEntryArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public AsnAppointmentRemoveEntryArgument()
	{
		// The parameters start absent; callers that need them must call setOptionalParams.
		optionalParams = null;
	}

	@Nonnull
	public String getU8sEntryID() { return u8sEntryID; }

	public void setU8sEntryID(@Nonnull String u8sEntryID) { this.u8sEntryID = u8sEntryID; }

	@Nullable
	public AsnOptionalParameters getOptionalParams() { return optionalParams; }

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) { this.optionalParams = optionalParams; }

	private String u8sEntryID = "";
	private AsnOptionalParameters optionalParams;
}
