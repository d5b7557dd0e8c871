/*
 * Holds the reply to a drop-call request: a success flag and an optional parameter block, each
 * read and replaced through its own getter and setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiDropCallResult implements Serializable{
	private static final long serialVersionUID = 1L;
	private Boolean bSuccess;
	private AsnOptionalParameters optionalParams;
	public AsnCtiDropCallResult(){
		super();
		// The flag starts false, so a result whose flag is never set reports failure rather than
		// success.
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
