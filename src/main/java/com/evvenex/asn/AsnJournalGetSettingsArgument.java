package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Representation of AsnJournalGetSettingsArgument SEQUENCE.
 */

public class AsnJournalGetSettingsArgument implements Serializable
{
	private static final long		serialVersionUID	= 1l;
	/**
	 * This is the only field, so null leaves the argument with no content at all.
	 */
	private AsnOptionalParameters	optionalParams		= null;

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
