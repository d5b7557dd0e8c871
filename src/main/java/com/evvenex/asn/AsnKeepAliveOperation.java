/*
 * Describes an operation whose only typed payload is AsnKeepAliveArgument; the result and error
 * classes are both Void.
 */
package com.evvenex.asn;

/**
 * Representation of AsnKeepAliveOperation ROS OPERATION.
 */

public final class AsnKeepAliveOperation
		extends AbstractAsnOperation<AsnKeepAliveArgument, java.lang.Void, java.lang.Void>
{

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnKeepAliveArgument.class;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getAsnResultType()
	{
		// Void here must match the second generic parameter.
		return Void.class;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getAsnErrorType()
	{
		return Void.class;
	}

}
