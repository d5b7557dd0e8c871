/*
 * Holds a hold request: a hold flag, the ID of the connection it applies to, and an optional
 * parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiHoldArgument implements Serializable{
	private static final long serialVersionUID = 1L;
	private Boolean bHold;
	private String u8sConnectionID;
	private AsnOptionalParameters optionalParams;
	public AsnCtiHoldArgument(){
		super();
		// Defaults to false. The ID below defaults to an empty string rather than null, so its
		// @Nonnull getter returns a value even before a caller sets one.
		this.bHold = false;
		this.u8sConnectionID = "";
		this.optionalParams = null;
	}
	@Nonnull
	public Boolean getBHold(){
		return bHold;
	}
	public void setBHold( @Nonnull Boolean bHold){
		this.bHold = bHold;
	}
	@Nonnull
	public String getU8sConnectionID(){
		return u8sConnectionID;
	}
	public void setU8sConnectionID( @Nonnull String u8sConnectionID){
		this.u8sConnectionID = u8sConnectionID;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams(){
		return optionalParams;
	}
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams){
		this.optionalParams = optionalParams;
	}
}
