/*
 * Result of a connector login: a cross reference ID, 0 until set, and optional parameters, null
 * until set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnDatabaseConnectorLoginResult implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Has the same name and type as the field in AsnDatabaseConnectorLogoffArgument, so a value
	 * read here can be copied into it unchanged.
	 */
	private Integer iConnectorCrossRefID = 0;

	private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public Integer getIConnectorCrossRefID()
	{
		return iConnectorCrossRefID;
	}

	public void setIConnectorCrossRefID(@Nonnull final Integer iConnectorCrossRefID)
	{
		this.iConnectorCrossRefID = iConnectorCrossRefID;
	}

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
