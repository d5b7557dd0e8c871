/*
 * Carries a client's capabilities as one XML text string plus optional parameters; a new instance
 * starts with an empty string and no optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetClientCapabilitiesArgument implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetClientCapabilitiesArgument() {
		super();
		// An empty string rather than null keeps getOsXMLContent within its non-null annotation on
		// a fresh instance.
		this.osXMLContent = "";
		this.optionalParams = null;
	}
	@Nonnull
	private String osXMLContent;
	public @Nonnull String getOsXMLContent() {
		return osXMLContent;
	}
	public void setOsXMLContent(@Nonnull String osXMLContent) {
		this.osXMLContent = osXMLContent;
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
