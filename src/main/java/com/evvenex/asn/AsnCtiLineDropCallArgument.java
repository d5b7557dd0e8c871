/*
 * Holds a request to drop the call on a line named by a descriptor string, plus an optional
 * parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiLineDropCallArgument implements Serializable{
	private static final long serialVersionUID = 1L;
	private String u8sLineDescriptor;
	private AsnOptionalParameters optionalParams;
	public AsnCtiLineDropCallArgument(){
		super();
		// Defaults to an empty string, not null, so the @Nonnull getter holds on a fresh object;
		// the setter does not check that the value is non-empty.
		this.u8sLineDescriptor = "";
		this.optionalParams = null;
	}
	@Nonnull
	public String getU8sLineDescriptor(){
		return u8sLineDescriptor;
	}
	public void setU8sLineDescriptor( @Nonnull String u8sLineDescriptor){
		this.u8sLineDescriptor = u8sLineDescriptor;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams(){
		return optionalParams;
	}
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams){
		this.optionalParams = optionalParams;
	}
}
