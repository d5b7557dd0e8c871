/*
 * Pairs one connection ID with an integer feature value and an optional parameter block, each held
 * in a mutable field with a plain getter and setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiCallFeature implements Serializable {

	private static final long serialVersionUID = 1L;
	private String u8sConnectionID = "";
	/**
	 * Starts at 0. The getter is marked non-null, but the setter stores whatever it gets without a
	 * check, so callers must not pass null.
	 */
	private Integer iFeatures = 0;
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public String getU8sConnectionID() {
		return u8sConnectionID;
	}
	public void setU8sConnectionID( @Nonnull String u8sConnectionID ) {
		this.u8sConnectionID = u8sConnectionID;
	}
	@Nonnull
	public Integer getIFeatures() {
		return iFeatures;
	}
	public void setIFeatures( @Nonnull Integer iFeatures ) {
		this.iFeatures = iFeatures;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams ) {
		this.optionalParams = optionalParams;
	}
}
