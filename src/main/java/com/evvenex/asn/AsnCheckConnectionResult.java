/*
 * Carries the reply to AsnCheckConnectionOperation, holding three strings and two Integers behind
 * plain getters and setters. Unlike AsnChatTextMessageResult, it has no optionalParams field.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCheckConnectionResult implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Every field starts as an empty string or 0, so a fresh object never returns null from its
	 * getters. Only a setter given null can change that.
	 */
	@Nonnull private String u8sServerVersion = "";
	@Nonnull private String u8sProductVersion = "";
	@Nonnull private Integer iProtocolVersion = 0;
	@Nonnull private Integer iOEMID = 0;
	@Nonnull private String u8sCookie = "";
	
	@Nonnull
	public String getU8sServerVersion() {
		return u8sServerVersion;
	}
	public void setU8sServerVersion(@Nonnull String u8sServerVersion) {
		this.u8sServerVersion = u8sServerVersion;
	}
	@Nonnull
	public String getU8sProductVersion() {
		return u8sProductVersion;
	}
	public void setU8sProductVersion(@Nonnull String u8sProductVersion) {
		this.u8sProductVersion = u8sProductVersion;
	}
	@Nonnull
	public Integer getIProtocolVersion() {
		return iProtocolVersion;
	}
	public void setIProtocolVersion(@Nonnull Integer iProtocolVersion) {
		this.iProtocolVersion = iProtocolVersion;
	}
	@Nonnull
	public Integer getIOEMID() {
		return iOEMID;
	}
	public void setIOEMID(@Nonnull Integer iOEMID) {
		this.iOEMID = iOEMID;
	}
	@Nonnull
	public String getU8sCookie() {
		return u8sCookie;
	}
	/**
	 * Stores the reference as given, with no null check.
	 */
	public void setU8sCookie(@Nonnull String u8sCookie) {
		this.u8sCookie = u8sCookie;
	}

}
