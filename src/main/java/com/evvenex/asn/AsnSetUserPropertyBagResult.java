/*
 * Serializable reply with an integer result code, 0 until set, and optional extra parameters that
 * start as null.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetUserPropertyBagResult implements java.io.Serializable 
	{
	private static final long serialVersionUID = 1;

	/**
	 * The annotation is not enforced at runtime, so callers of setIResult must supply a non-null
	 * value.
	 */
	@Nonnull
	private Integer						iResult 					= 0;
	@Nullable
	private AsnOptionalParameters		optionalParams				= null;

	@Nonnull
	public Integer getIResult() 
		{
		return iResult;
		}

	public void setIResult(@Nonnull Integer iResult) 
		{
		this.iResult = iResult;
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
