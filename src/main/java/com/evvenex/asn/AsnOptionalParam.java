package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * One entry of AsnOptionalParameters: a key and its value. The key starts empty and the value as an
 * empty AsnOptionalParamChoice, so both getters are non-null.
 */
public class AsnOptionalParam implements Serializable
{
	private static final long serialVersionUID = 1L;

	@Nonnull
	private String key = "";

	@Nonnull
	private AsnOptionalParamChoice value = new AsnOptionalParamChoice();

	@Nonnull
	public String getKey()
	{
		return key;
	}

	public void setKey(@Nonnull String key)
	{
		this.key = key;
	}

	@Nonnull
	public AsnOptionalParamChoice getValue()
	{
		return value;
	}

	public void setValue(@Nonnull AsnOptionalParamChoice value)
	{
		this.value = value;
	}
}
