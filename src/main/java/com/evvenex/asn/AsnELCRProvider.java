/*
 * Describes one provider by name, number and an integer colour value, which default to "", "" and
 * 0.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnELCRProvider implements Serializable {
	private static final long serialVersionUID = 1L;

	private String u8sProviderName = "";

	/**
	 * Kept as a String, so leading zeros or symbols in the number stay exactly as entered.
	 */
	private String u8sProviderNumber = "";

	private Integer iProviderCOLOR = 0;

	@Nonnull
	public String getU8sProviderName()
	{
		return u8sProviderName;
	}

	public void setU8sProviderName(@Nonnull final String u8sProviderName)
	{
		this.u8sProviderName = u8sProviderName;
	}

	@Nonnull
	public String getU8sProviderNumber()
	{
		return u8sProviderNumber;
	}

	public void setU8sProviderNumber(@Nonnull final String u8sProviderNumber)
	{
		this.u8sProviderNumber = u8sProviderNumber;
	}

	@Nonnull
	public Integer getIProviderCOLOR()
	{
		return iProviderCOLOR;
	}

	public void setIProviderCOLOR(@Nonnull final Integer iProviderCOLOR)
	{
		this.iProviderCOLOR = iProviderCOLOR;
	}

}
