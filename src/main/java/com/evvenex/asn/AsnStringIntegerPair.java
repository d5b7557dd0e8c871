/*
 * Serializable pair of a string and an Integer. Both start at non-null defaults, an empty string
 * and 0, so the getters return values before any setter runs.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;

public class AsnStringIntegerPair implements java.io.Serializable 
	{
	private static final long serialVersionUID = 1;

	@Nonnull
	private String u8sStr = "";
	@Nonnull
	private Integer iInt = 0;

	@Nonnull
	public String getU8sStr() 
		{
		return u8sStr;
		}

	public void setU8sStr(@Nonnull String u8sStr) 
		{
		this.u8sStr = u8sStr;
		}

	@Nonnull
	public Integer getIInt() 
		{
		return iInt;
		}

	public void setIInt(@Nonnull Integer iInt) 
		{
		this.iInt = iInt;
		}
	}
