/*
 * Serializable STUN/TURN configuration entry holding an integer type, a username and a password, a
 * validity time, a list of URIs and an integer iTTL.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnConfigSTUNandTURN implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * 0 is the default for both iType and iTTL, and the setters enforce no range on either.
	 */
	private @Nonnull Integer iType = 0;
	private @Nonnull String u8sUsername = "";
	private @Nonnull String u8sPassword = "";
	/**
	 * stValidTo and listURIs start as new instances rather than null, so their getters return
	 * non-null objects until replaced; the getters return the stored references, so changes made
	 * through them alter this entry.
	 */
	private @Nonnull AsnSystemTime stValidTo = new AsnSystemTime();
	private @Nonnull UTF8StringList listURIs = new UTF8StringList();
	private @Nonnull Integer iTTL = 0;

	public AsnConfigSTUNandTURN() {
		super();
	}

	public @Nonnull Integer getIType() {
		return iType;
	}

	public void setIType(@Nonnull Integer iType) {
		this.iType = iType;
	}

	public @Nonnull String getU8sUsername() {
		return u8sUsername;
	}

	public void setU8sUsername(@Nonnull String u8sUsername) {
		this.u8sUsername = u8sUsername;
	}

	public @Nonnull String getU8sPassword() {
		return u8sPassword;
	}

	public void setU8sPassword(@Nonnull String u8sPassword) {
		this.u8sPassword = u8sPassword;
	}

	public @Nonnull AsnSystemTime getStValidTo() {
		return stValidTo;
	}

	public void setStValidTo(@Nonnull AsnSystemTime stValidTo) {
		this.stValidTo = stValidTo;
	}

	public @Nonnull UTF8StringList getListURIs() {
		return listURIs;
	}

	public void setListURIs(@Nonnull UTF8StringList listURIs) {
		this.listURIs = listURIs;
	}

	public @Nonnull Integer getITTL() {
		return iTTL;
	}

	public void setITTL(@Nonnull Integer iTTL) {
		this.iTTL = iTTL;
	}
}
