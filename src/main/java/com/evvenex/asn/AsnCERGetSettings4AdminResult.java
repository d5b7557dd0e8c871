/*
 * A serializable result of an enabled flag and an upload URI string. They start as false and
 * empty, so the @Nonnull getters hold before any setter, and the URI is stored as given without
 * parsing.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCERGetSettings4AdminResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnCERGetSettings4AdminResult()
	{
		bEnabled = false;
		u8sUploadURI = "";
	}
	
	
	private Boolean bEnabled;
	private String u8sUploadURI;
	
    @Nonnull
    public Boolean getBEnabled() {
		return bEnabled;
	}
    public void setBEnabled( @Nonnull Boolean bEnabled) {
		this.bEnabled = bEnabled;
	}
    @Nonnull
    public String getU8sUploadURI() {
		return u8sUploadURI;
	}
    public void setU8sUploadURI( @Nonnull String u8sUploadURI) {
		this.u8sUploadURI = u8sUploadURI;
	}
	
}
