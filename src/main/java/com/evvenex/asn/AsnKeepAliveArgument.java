package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Representation of AsnKeepAliveArgument SEQUENCE.
 */

public class AsnKeepAliveArgument implements Serializable
{
	private static final long		serialVersionUID	= 1l;
	/**
	 * Typed Object, so any value is accepted and returned as given, with no conversion.
	 */
	private Object					dummy				= null;
	/**
	 * Null omits the optional parameters. The getter returns the stored object, not a copy.
	 */
	private AsnOptionalParameters	optionalParams		= null;

	/**
	 * Returns dummy.
	 *
	 * @return dummy as Object
	 */
	@Nullable
	public Object getDummy()
	{
		return dummy;
	}

	/**
	 * Sets dummy
	 * 
	 * @param dummy_ dummy as Object
	 */
	public void setDummy(@Nonnull Object dummy_)
	{
		dummy = dummy_;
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
