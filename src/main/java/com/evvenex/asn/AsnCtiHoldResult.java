/*
 * Holds the reply to a hold request: a success flag and an optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiHoldResult implements Serializable{
	private static final long serialVersionUID = 1L;
	private Boolean bSuccess;
	private AsnOptionalParameters optionalParams;
	public AsnCtiHoldResult(){
		super();
		// Starts false, so a reply whose flag is never set reports failure.
		this.bSuccess = false;
		this.optionalParams = null;
	}
	@Nonnull
	public Boolean getBSuccess(){
		return bSuccess;
	}
	public void setBSuccess( @Nonnull Boolean bSuccess){
		this.bSuccess = bSuccess;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams(){
		return optionalParams;
	}
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams){
		this.optionalParams = optionalParams;
	}
}
