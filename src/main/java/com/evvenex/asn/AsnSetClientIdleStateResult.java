/*
 * Result of the idle-state request, holding a placeholder object field and optional parameters,
 * both of which are null after construction.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetClientIdleStateResult implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetClientIdleStateResult() {
		super();
		this.dummy = null;
		this.optionalParams = null;
	}
	@Nonnull
	private Object dummy;
	/**
	 * Returns null on a fresh instance, since the constructor assigns null and only setDummy
	 * replaces it.
	 */
	public @Nullable Object getDummy() {
		return dummy;
	}
	public void setDummy(@Nonnull Object dummy) {
		this.dummy = dummy;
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
