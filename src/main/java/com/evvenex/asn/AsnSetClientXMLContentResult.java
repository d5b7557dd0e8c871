/*
 * Result of the XML content request; it holds only optional parameters, which stay null unless
 * setOptionalParams is called.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnSetClientXMLContentResult implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetClientXMLContentResult() {
		super();
		// Callers reading getOptionalParams must handle null, as the getter's annotation states.
		this.optionalParams = null;
	}
	@Nullable
	private AsnOptionalParameters optionalParams;
	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
