/*
 * Holds one STUN or TURN server entry: its kind as a plain Integer, a username and password, a
 * lifetime in seconds and a list of URIs. Every field starts non-null. Each accessor hands out or
 * stores the caller's object directly without copying, so the returned URI list is live state of
 * this entry.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * ASN.1 Definition Conversion Object Class:
 * AVStunOrTurnServer
 */
public class AsnAVStunOrTurnServer implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The default 0 equals ESTUN's getValue, not EUNDEF's -1, so a freshly built entry reads as a
	 * STUN server.
	 */
	private Integer iType = 0;	// Numeric enum value for com.evvenex.asn.AsnAVSTUNANDTURNSERVERTYPE
	private String u8sUsername = "";
	private String u8sPassword = "";
	private Integer iTTLSeconds = 0;
	private UTF8StringList u8slistStrUris = new UTF8StringList();	// E.g. ip-addresses or DNS names

	public AsnAVStunOrTurnServer()
	{
	}


	@Nonnull
	public Integer getIType() {
		return iType;
	}
	public void setIType(@Nonnull Integer iType) {
		this.iType = iType;
	}

	@Nonnull
	public String getU8sUsername() {
		return u8sUsername;
	}
	public void setU8sUsername(@Nonnull String u8sUsername) {
		this.u8sUsername = u8sUsername;
	}

	@Nonnull
	public String getU8sPassword() {
		return u8sPassword;
	}
	public void setU8sPassword(@Nonnull String u8sPassword) {
		this.u8sPassword = u8sPassword;
	}

	@Nonnull
	public Integer getITTLSeconds() {
		return iTTLSeconds;
	}
	public void setITTLSeconds(@Nonnull Integer iTTLSeconds) {
		this.iTTLSeconds = iTTLSeconds;
	}

	@Nonnull
	public UTF8StringList getU8slistStrUris() {
		return u8slistStrUris;
	}
	public void setU8slistStrUris(@Nonnull UTF8StringList u8slistStrUris) {
		this.u8slistStrUris = u8slistStrUris;
	}
}
