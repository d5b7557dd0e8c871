/*
 * Holds the logon values: a numeric and a string version, iAttachToContact, the client computer
 * name, an authentication choice and optional parameters. The constructor gives every field except
 * optionalParams a non-null default, including a fresh AsnAuthenticationChoice. The setters then
 * replace fields one at a time, without checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnLogonArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	public AsnLogonArgument() {
		iVersion = 0;
		u8sVersion = "";
		iAttachToContact = 0;
		u8sClientComputerName = "";
		authentication = new AsnAuthenticationChoice();
		optionalParams = null;
	}
	    
	/**
	 * Set independently of u8sVersion; nothing keeps the number and the string in agreement, so a
	 * caller that updates one must update the other.
	 */
	private Integer iVersion;
	
	@Nonnull
	public Integer getIVersion() {
		return iVersion;
	}

	public void setIVersion(@Nonnull Integer iVersion) {
		this.iVersion = iVersion;
	}
	
	private String u8sVersion;
	
	@Nonnull
	public String getU8sVersion() {
		return u8sVersion;
	}

	public void setU8sVersion(@Nonnull String u8sVersion) {
		this.u8sVersion = u8sVersion;
	}
	
	private Integer iAttachToContact;
	
	@Nonnull
	public Integer getIAttachToContact() {
		return iAttachToContact;
	}

	public void setIAttachToContact(@Nonnull Integer iAttachToContact) {
		this.iAttachToContact = iAttachToContact;
	}
		
	private String u8sClientComputerName;

	@Nonnull
	public String getU8sClientComputerName() {
		return u8sClientComputerName;
	}

	public void setU8sClientComputerName(@Nonnull String u8sClientComputerName) {
		this.u8sClientComputerName = u8sClientComputerName;
	}
			
	/**
	 * New objects get their own AsnAuthenticationChoice rather than null; whatever default it
	 * holds comes from that class's constructor, and the getter returns that same instance, not a
	 * copy.
	 */
	private AsnAuthenticationChoice authentication;
	
	@Nonnull
	public AsnAuthenticationChoice getAuthentication() {
		return authentication;
	}

	public void setAuthentication(
			@Nonnull AsnAuthenticationChoice authentication) {
		this.authentication = authentication;
	}
		
	private AsnOptionalParameters optionalParams;
	
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(
			@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
