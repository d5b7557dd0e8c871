package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * One entry of AsnStringPairList. Both members start as empty strings, like AsnIntegerPair's 0.
 */
public class AsnStringPair implements Serializable
{
	private static final long serialVersionUID = 1L;

	@Nonnull
	private String key = "";

	@Nonnull
	private String value = "";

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
	public String getValue()
	{
		return value;
	}

	public void setValue(@Nonnull String value)
	{
		this.value = value;
	}
}
