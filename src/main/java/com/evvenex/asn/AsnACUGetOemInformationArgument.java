/*
 * Serializable argument for the OEM information request; it carries only optional parameters,
 * which start as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnACUGetOemInformationArgument implements Serializable {

	private static final long serialVersionUID = 1L;

    private AsnOptionalParameters optionalParams = null;

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

	
}
