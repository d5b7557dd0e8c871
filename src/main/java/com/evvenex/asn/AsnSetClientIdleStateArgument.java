/*
 * Argument for setting a client's idle state, given as a contact id string and an integer state
 * value, with optional parameters. The defaults are an empty id, state 0 and no optional
 * parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetClientIdleStateArgument implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetClientIdleStateArgument() {
		super();
		this.u8sContactId = "";
		// The literal 0 is autoboxed into the Integer field; because the field is boxed, a null
		// passed to setIIdleState would be stored and fail only when a reader unboxes it.
		this.iIdleState = 0;
		this.optionalParams = null;
	}
	@Nonnull
	private String u8sContactId;
	public @Nonnull String getU8sContactId() {
		return u8sContactId;
	}
	public void setU8sContactId(@Nonnull String u8sContactId) {
		this.u8sContactId = u8sContactId;
	}
	@Nonnull
	private Integer iIdleState;
	public @Nonnull Integer getIIdleState() {
		return iIdleState;
	}
	public void setIIdleState(@Nonnull Integer iIdleState) {
		this.iIdleState = iIdleState;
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
