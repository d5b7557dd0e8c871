/*
 * Bundles the argument of a line state change as mutable bean properties: a line identifier, an
 * open state, a call count, a SIP response code and a reason phrase. Getters hand back fields as
 * stored, setters overwrite them without checks, and every field starts non-null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtLineStateChangedArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	@Nonnull
	public String getU8sLineID() {
		return u8sLineID;
	}

	public void setU8sLineID(@Nonnull String u8sLineID) {
		this.u8sLineID = u8sLineID;
	}

	@Nonnull
	public Integer getIOpenState() {
		return iOpenState;
	}

	public void setIOpenState(@Nonnull Integer iOpenState) {
		this.iOpenState = iOpenState;
	}

	@Nonnull
	public Integer getINumCalls() {
		return iNumCalls;
	}

	public void setINumCalls(@Nonnull Integer iNumCalls) {
		this.iNumCalls = iNumCalls;
	}

	/**
	 * Holds whatever integer is set, 0 by default; no SIP code range is enforced here.
	 */
	@Nonnull
	public Integer getISipResponseCode() {
		return iSipResponseCode;
	}

	public void setISipResponseCode(@Nonnull Integer iSipResponseCode) {
		this.iSipResponseCode = iSipResponseCode;
	}

	@Nonnull
	public String getU8sReasonPhrase() {
		return u8sReasonPhrase;
	}

	public void setU8sReasonPhrase(@Nonnull String u8sReasonPhrase) {
		this.u8sReasonPhrase = u8sReasonPhrase;
	}

	private String u8sLineID="";
	private Integer iOpenState=0;
	private Integer iNumCalls=0;
	private Integer iSipResponseCode=0;
	private String u8sReasonPhrase="";

};
