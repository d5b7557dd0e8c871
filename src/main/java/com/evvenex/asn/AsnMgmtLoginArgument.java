/*
 * Carries login credentials and session options as mutable bean properties: username, password, a
 * version number and two integer settings. Values are stored and returned as given, and all start
 * non-null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtLoginArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	@Nonnull
	public String getU8sUsername() {
		return u8sUsername;
	}

	public void setU8sUsername(@Nonnull String u8sUsername) {
		this.u8sUsername = u8sUsername;
	}

	/**
	 * The password is kept as a plain String field and, since the class is Serializable, is
	 * included when an instance is serialized.
	 */
	@Nonnull
	public String getU8sPassword() {
		return u8sPassword;
	}

	public void setU8sPassword(@Nonnull String u8sPassword) {
		this.u8sPassword = u8sPassword;
	}

	@Nonnull
	public Integer getIVersion() {
		return iVersion;
	}

	public void setIVersion(@Nonnull Integer iVersion) {
		this.iVersion = iVersion;
	}

	@Nonnull
	public Integer getIDuplicate() {
		return iDuplicate;
	}

	public void setIDuplicate(@Nonnull Integer iDuplicate) {
		this.iDuplicate = iDuplicate;
	}

	@Nonnull
	public Integer getISIPAVLines() {
		return iSIPAVLines;
	}

	public void setISIPAVLines(@Nonnull Integer iSIPAVLines) {
		this.iSIPAVLines = iSIPAVLines;
	}

	private String u8sUsername = "";
	private String u8sPassword = "";
	private Integer iVersion = 0; 
	private Integer iDuplicate = 0;
	private Integer iSIPAVLines = 0;

};
