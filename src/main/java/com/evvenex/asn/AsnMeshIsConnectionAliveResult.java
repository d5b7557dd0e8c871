/*
 * Serializable result that AsnMeshIsConnectionAliveOperation returns: a Boolean flag named bLiving
 * and optional parameters that start null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMeshIsConnectionAliveResult	implements Serializable
{
	private static final long	serialVersionUID = 0x1L;

	// _______________________________
	//	_______________________________
	// Variablen

	private Boolean					bLiving = false;
	private AsnOptionalParameters	optionalParams = null;

	// ________________________________
	// Methoden

	@Nonnull
	public Boolean
	getBLiving()
	{
		return bLiving;
	}

	/**
	 * A new instance reports false until this stores another value; the Boolean is kept exactly as
	 * passed.
	 */
	public void
	setBLiving(@Nonnull Boolean bLiving)
	{
		this.bLiving = bLiving;
	}

	@Nullable
	public AsnOptionalParameters
	getOptionalParams()
	{
		return optionalParams;
	}

	public void
	setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
	{
		this.optionalParams = optionalParams;
	}

}
