/*
 * Logoff result holding only optional parameters. They stay null unless set, so a default instance
 * carries no data.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnDatabaseConnectorLogoffResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private AsnOptionalParameters optionalParams = null;

	@Nullable
	public AsnOptionalParameters getOptionalParams()
	{
		return optionalParams;
	}

	public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams)
	{
		this.optionalParams = optionalParams;
	}

}
