/*
 * Holds a request to switch do-not-disturb on or off for the line with a given phone number, plus
 * an optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiLineSetDoNotDisturbArgument implements Serializable{
	private static final long serialVersionUID = 1L;
	private String u8sLinePhoneNumber;
	private Boolean bDoNotDisturb;
	private AsnOptionalParameters optionalParams;
	public AsnCtiLineSetDoNotDisturbArgument(){
		super();
		this.u8sLinePhoneNumber = "";
		// Defaults to false and the number defaults to an empty string, so both @Nonnull getters
		// hold before any setter runs.
		this.bDoNotDisturb = false;
		this.optionalParams = null;
	}
	@Nonnull
	public String getU8sLinePhoneNumber(){
		return u8sLinePhoneNumber;
	}
	public void setU8sLinePhoneNumber( @Nonnull String u8sLinePhoneNumber){
		this.u8sLinePhoneNumber = u8sLinePhoneNumber;
	}
	@Nonnull
	public Boolean getBDoNotDisturb(){
		return bDoNotDisturb;
	}
	public void setBDoNotDisturb( @Nonnull Boolean bDoNotDisturb){
		this.bDoNotDisturb = bDoNotDisturb;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams(){
		return optionalParams;
	}
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams){
		this.optionalParams = optionalParams;
	}
}
