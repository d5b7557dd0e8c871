/*
 * Serializable request carrying one user property bag plus optional extra parameters. The bag is
 * created up front, so its getter returns an object before any setter runs. The optional
 * parameters start as null.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetUserPropertyBagArgument implements java.io.Serializable 
	{
	private static final long serialVersionUID = 1;

	@Nonnull
	private AsnUserPropertyBag   		asnUserPropertyBag			= new AsnUserPropertyBag();
	@Nullable
	private AsnOptionalParameters		optionalParams				= null;

	/**
	 * Returns the stored bag itself, so changes made through it alter this argument.
	 */
	@Nonnull
	public AsnUserPropertyBag getAsnUserPropertyBag() 
		{
		return asnUserPropertyBag;
		}

	public void setAsnUserPropertyBag(@Nonnull AsnUserPropertyBag asnUserPropertyBag) 
		{
		this.asnUserPropertyBag = asnUserPropertyBag;
		}

	@Nullable
	public AsnOptionalParameters getOptionalParams() 
		{
		return optionalParams;
		}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) 
		{
		this.optionalParams = optionalParams;
		}
	}
