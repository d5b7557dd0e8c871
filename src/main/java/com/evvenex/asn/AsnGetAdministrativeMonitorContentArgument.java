/*
 * Argument for the administrative monitor content request, carrying only optional parameters that
 * start null, so a fresh instance holds no data at all.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnGetAdministrativeMonitorContentArgument implements Serializable {
	

	private static final long serialVersionUID = 1L;
            
	private AsnOptionalParameters optionalParams = null;



	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
