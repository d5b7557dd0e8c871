package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Representation of AsnJournalEntryGetArgument SEQUENCE.
 */

public class AsnJournalEntryGetArgument implements Serializable
{
	private static final long	serialVersionUID	= 1l;
	private String				u8sConnectionID		= "";
	/**
	 * Null omits the optional parameters. The getter returns the stored object, not a copy.
	 */
	private AsnOptionalParameters	optionalParams		= null;

	/**
	 * Returns u8sConnectionID.
	 *
	 * @return u8sConnectionID as String
	 */
	@Nonnull
	public String getU8sConnectionID()
	{
		return u8sConnectionID;
	}

	/**
	 * Sets u8sConnectionID
	 * 
	 * @param u8sConnectionID_ u8sConnectionID as String
	 */
	public void setU8sConnectionID(@Nonnull String u8sConnectionID_)
	{
		u8sConnectionID = u8sConnectionID_;
	}

	/**
	 * Returns optionalParams.
	 *
	 * @return optionalParams as AsnOptionalParameters
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams()
	{
		return optionalParams;
	}

	/**
	 * Sets optionalParams
	 * 
	 * @param optionalParams_ optionalParams as AsnOptionalParameters
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams_)
	{
		optionalParams = optionalParams_;
	}
}
