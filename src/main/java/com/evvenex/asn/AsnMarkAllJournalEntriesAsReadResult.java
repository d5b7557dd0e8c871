/*
 * Serializable result that AsnMarkAllJournalEntriesAsReadOperation returns, holding an integer
 * result code and optional parameters that start null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMarkAllJournalEntriesAsReadResult implements Serializable
{
	private static final long serialVersionUID = 0x1L;

	// _______________________________
	//	_______________________________
	// Variablen

	private Integer					iResult = 0;
	private AsnOptionalParameters	optionalParams = null;

	// ________________________________
	// Methoden

	@Nonnull
	public Integer
	getIResult()
	{
		return iResult;
	}

	/**
	 * Stores the given Integer as it is passed; a new instance returns 0 from getIResult until
	 * this is called.
	 */
	public void
	setIResult(@Nonnull Integer iResult)
	{
		this.iResult = iResult;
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
