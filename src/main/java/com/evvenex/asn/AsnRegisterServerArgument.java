/*
 * Holds a server's registration request: numeric and text versions, name, ID and password,
 * presence domains, system ID, interface version and an optional JWT public key. Every field but
 * the key starts non-null, the domain list as a fresh empty UTF8StringList for each instance.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnRegisterServerArgument implements Serializable {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Version number
	 */
	private Integer iVersion = 0; 
	
	/**
	 * Version string
	 */
	private String u8sVersion = ""; 
	
	/**
	 * Name of this server
	 */
	private String u8sServerName = ""; 
	
	/**
	 * ID of the server
	 */
	private String u8sServerID = ""; 
	
	/**
	 * Password of the server
	 */
	private String u8sServerPassword = ""; 
	
	/**
	 * List of presence domains associated to this server
	 */
	private UTF8StringList presenceDomains = new UTF8StringList(); 
	
	/**
	 * ID of the system
	 */
	private String u8sSystemID = ""; 
	
	/**
	 * Interface version of the service
	 */
	private Integer iInterfaceVersion = 0; 
	
	/**
	 * Optional public key for JWT tokens
	 */
	private String u8sJWTPublicKey = null; 
	
	/**
	 * Constructor
	 */
	public AsnRegisterServerArgument() {
		super();
	}

	@Nonnull
	public Integer getIVersion() {
		return iVersion;
	}

	public void setIVersion(@Nonnull Integer iVersion) {
		this.iVersion = iVersion;
	}

	@Nonnull
	public String getU8sVersion() {
		return u8sVersion;
	}

	public void setU8sVersion(@Nonnull String u8sVersion) {
		this.u8sVersion = u8sVersion;
	}

	@Nonnull
	public String getU8sServerName() {
		return u8sServerName;
	}

	public void setU8sServerName(@Nonnull String u8sServerName) {
		this.u8sServerName = u8sServerName;
	}

	@Nonnull
	public String getU8sServerID() {
		return u8sServerID;
	}

	public void setU8sServerID(@Nonnull String u8sServerID) {
		this.u8sServerID = u8sServerID;
	}

	/**
	 * The password sits in a plain String and is returned as is; as a non-transient field it is
	 * also written out by Java serialization with every other field.
	 */
	@Nonnull
	public String getU8sServerPassword() {
		return u8sServerPassword;
	}

	public void setU8sServerPassword(@Nonnull String u8sServerPassword) {
		this.u8sServerPassword = u8sServerPassword;
	}

	/**
	 * Returns the held list itself, not a copy, so domains added through it change this argument.
	 */
	@Nonnull
	public UTF8StringList getPresenceDomains() {
		return presenceDomains;
	}

	/**
	 * Replaces the list reference; a list passed in stays shared with the caller.
	 */
	public void setPresenceDomains(@Nonnull UTF8StringList presenceDomains) {
		this.presenceDomains = presenceDomains;
	}

	@Nonnull
	public String getU8sSystemID() {
		return u8sSystemID;
	}

	public void setU8sSystemID(@Nonnull String u8sSystemID) {
		this.u8sSystemID = u8sSystemID;
	}

	@Nonnull
	public Integer getIInterfaceVersion() {
		return iInterfaceVersion;
	}

	public void setIInterfaceVersion(@Nonnull Integer iInterfaceVersion) {
		this.iInterfaceVersion = iInterfaceVersion;
	}

	/**
	 * The only field that starts null; an empty string set here is a distinct value from null.
	 */
	@Nullable
	public String getU8sJWTPublicKey() {
		return u8sJWTPublicKey;
	}

	public void setU8sJWTPublicKey(@Nullable String u8sJWTPublicKey) {
		this.u8sJWTPublicKey = u8sJWTPublicKey;
	}
}
