/*
 * Carries one line's call event as mutable bean properties: four string identifiers, an
 * outbound-call flag and an integer call state. Each getter returns its field as stored and each
 * setter overwrites it, with no checks and no coupling between properties. All fields start
 * non-null: empty strings, false and 0.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtLineEventForAdmin implements Serializable {

	private static final long serialVersionUID = 1L;

	@Nonnull
	public String getU8sTAPILineID() {
		return u8sTAPILineID;
	}

	public void setU8sTAPILineID(@Nonnull String u8sTAPILineID) {
		this.u8sTAPILineID = u8sTAPILineID;
	}

	@Nonnull
	public String getU8sCallerIDTAPI() {
		return u8sCallerIDTAPI;
	}

	public void setU8sCallerIDTAPI(@Nonnull String u8sCallerIDTAPI) {
		this.u8sCallerIDTAPI = u8sCallerIDTAPI;
	}

	@Nonnull
	public String getU8sCalledIDTAPI() {
		return u8sCalledIDTAPI;
	}

	public void setU8sCalledIDTAPI(@Nonnull String u8sCalledIDTAPI) {
		this.u8sCalledIDTAPI = u8sCalledIDTAPI;
	}

	@Nonnull
	public String getU8sConnectedIDTAPI() {
		return u8sConnectedIDTAPI;
	}

	public void setU8sConnectedIDTAPI(@Nonnull String u8sConnectedIDTAPI) {
		this.u8sConnectedIDTAPI = u8sConnectedIDTAPI;
	}

	@Nonnull
	public Boolean getBOutBoundCall() {
		return bOutBoundCall;
	}

	public void setBOutBoundCall(@Nonnull Boolean bOutBoundCall) {
		this.bOutBoundCall = bOutBoundCall;
	}

	/**
	 * Stored as a raw Integer; this class neither checks its range nor names its values.
	 */
	@Nonnull
	public Integer getICallState() {
		return iCallState;
	}

	public void setICallState(@Nonnull Integer iCallState) {
		this.iCallState = iCallState;
	}

	private String u8sTAPILineID="";
	private String u8sCallerIDTAPI="";
	private String u8sCalledIDTAPI="";
	private String u8sConnectedIDTAPI="";
	private Boolean bOutBoundCall=false;
	private Integer iCallState=0;

};
