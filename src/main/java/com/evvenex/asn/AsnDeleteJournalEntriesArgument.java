/*
 * Lists the connection IDs whose journal entries the delete operation targets, plus optional
 * parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnDeleteJournalEntriesArgument implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty list per instance. The getter returns this same list, so adding IDs to it
	 * fills the argument in place.
	 */
	private UTF8StringList u8sConnectionIDList = new UTF8StringList();

	private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public UTF8StringList getU8sConnectionIDList()
	{
		return u8sConnectionIDList;
	}

	public void setU8sConnectionIDList(@Nonnull final UTF8StringList u8sConnectionIDList)
	{
		this.u8sConnectionIDList = u8sConnectionIDList;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams()
	{
		return optionalParams;
	}

	public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams)
	{
		this.optionalParams = optionalParams;
	}

}
