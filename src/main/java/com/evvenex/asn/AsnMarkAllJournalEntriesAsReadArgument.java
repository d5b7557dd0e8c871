/*
 * Serializable argument that AsnMarkAllJournalEntriesAsReadOperation takes; its only data is an
 * optional-parameters object, which starts null and is stored and returned by reference by the
 * getter and setter, with no copy made.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnMarkAllJournalEntriesAsReadArgument implements Serializable
{
	private static final long serialVersionUID = 0x1L;

	// _______________________________
	//	_______________________________
	// Variablen

	private AsnOptionalParameters	optionalParams = null;

	// ________________________________
	// Methoden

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
