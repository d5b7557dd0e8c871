/*
 * Result of the set-series-entries-list operation, holding an integer result code that starts at 0
 * and optional parameters that start as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAppointmentSetSeriesEntriesListResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public AsnAppointmentSetSeriesEntriesListResult()
	{
        // This repeats the field initializer, so the code is 0 whether or not this line runs.
        iResult = 0;
		optionalParams = null;
	}

	@Nonnull
	public Integer getIResult() { return iResult; }

	public void setIResult(@Nonnull Integer iResult) { this.iResult = iResult; }

	@Nullable
	public AsnOptionalParameters getOptionalParams() { return optionalParams; }

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) { this.optionalParams = optionalParams; }

	private Integer iResult = 0;
	private AsnOptionalParameters optionalParams;
}
