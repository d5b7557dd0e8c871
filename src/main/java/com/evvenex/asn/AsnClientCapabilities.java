/*
 * A mutable bean that pairs the strings u8sContactID and osXMLContent with optional parameters.
 * AsnClientCapabilitiesList holds objects of this type as its elements.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnClientCapabilities implements Serializable{

	private static final long serialVersionUID = 1L;
	@Nonnull private String u8sContactID = "";
	/**
	 * Held as a String, and this class does not parse or check its content. A fresh object holds
	 * an empty string.
	 */
	@Nonnull private String osXMLContent = "";
	@Nullable private AsnOptionalParameters optionalParams = null;	//OPTIONAL

	@Nonnull
	public String getU8sContactID() {
		return u8sContactID;
	}
	public void setU8sContactID(@Nonnull String u8sContactID) {
		this.u8sContactID = u8sContactID;
	}
	@Nonnull
	public String getOsXMLContent() {
		return osXMLContent;
	}
	public void setOsXMLContent(@Nonnull String osXMLContent) {
		this.osXMLContent = osXMLContent;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
