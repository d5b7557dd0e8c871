package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Representation of AsnLineForwardProfileChoice.
 */

public class AsnLineForwardProfileChoice implements Serializable
{
	/**
	 * No serialVersionUID is declared, so the runtime computes one from the class structure. Both
	 * members start as null, and each setter touches only its own field, so setting one does not
	 * clear the other.
	 */
	private Integer	iAllUserLines	= null;
	private String	u8sSingleLineURI	= null;

	/**
	 * Returns iAllUserLines.
	 *
	 * @return iAllUserLines as Integer
	 */
	@Nullable
	public Integer getIAllUserLines()
	{
		return iAllUserLines;
	}

	/**
	 * Sets iAllUserLines
	 * 
	 * @param iAllUserLines_ iAllUserLines as Integer
	 */
	public void setIAllUserLines(@Nullable Integer iAllUserLines_)
	{
		iAllUserLines = iAllUserLines_;
	}

	/**
	 * Returns u8sSingleLineURI.
	 *
	 * @return u8sSingleLineURI as String
	 */
	@Nullable
	public String getU8sSingleLineURI()
	{
		return u8sSingleLineURI;
	}

	/**
	 * Sets u8sSingleLineURI
	 * 
	 * @param u8sSingleLineURI_ u8sSingleLineURI as String
	 */
	public void setU8sSingleLineURI(@Nullable String u8sSingleLineURI_)
	{
		u8sSingleLineURI = u8sSingleLineURI_;
	}
}
