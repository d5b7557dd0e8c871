package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Representation of AsnJournalSubscribeEventsResult SEQUENCE.
 */

public class AsnJournalSubscribeEventsResult implements Serializable
{
	private static final long		serialVersionUID	= 1l;
	private Integer					iResult				= 0;
	/**
	 * Null omits the optional parameters. The getter hands back the stored object itself.
	 */
	private AsnOptionalParameters	optionalParams		= null;

	/**
	 * Returns iResult.
	 *
	 * @return iResult as Integer
	 */
	@Nonnull
	public Integer getIResult()
	{
		return iResult;
	}

	/**
	 * Sets iResult
	 * 
	 * @param iResult_ iResult as Integer
	 */
	public void setIResult(@Nonnull Integer iResult_)
	{
		iResult = iResult_;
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
