/*
 * Holds a request to start monitoring the line with a given phone number, plus an optional
 * parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiLineMonitorStartArgument implements Serializable{
	private static final long serialVersionUID = 1L;
	private String u8sLinePhoneNumber;
	private AsnOptionalParameters optionalParams;
	public AsnCtiLineMonitorStartArgument(){
		super();
		// Defaults to an empty string, so the @Nonnull getter holds on a fresh object; the setter
		// does not reject an empty value.
		this.u8sLinePhoneNumber = "";
		this.optionalParams = null;
	}
	@Nonnull
	public String getU8sLinePhoneNumber(){
		return u8sLinePhoneNumber;
	}
	public void setU8sLinePhoneNumber( @Nonnull String u8sLinePhoneNumber){
		this.u8sLinePhoneNumber = u8sLinePhoneNumber;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams(){
		return optionalParams;
	}
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams){
		this.optionalParams = optionalParams;
	}
}
