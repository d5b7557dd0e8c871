/*
 * Collects what an external service registers with: interface version, type, ID, URL, token and an
 * optional property list. Strings default to empty and the version to 0; only the property list
 * starts null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnRegisterExternalServiceArgument implements Serializable {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Interface version
	 */
	private Integer iVersion = 0; 
	
	/**
	 * Service type
	 */
	private String u8sServiceType = "";
	
	/**
	 * Service ID (may be empty)
	 */
	private String u8sServiceId = "";
	
	/**
	 * Service URL
	 */
	private String u8sServiceUrl = "";
	
	/**
	 * Token
	 */
	private String u8sToken = "";
	
	/**
	 * List of properties of the external service (optional)
	 */
	private AsnExternalServicePropertyList listExternalServiceProperty = null;

	/**
	 * Constructor
	 */
	public AsnRegisterExternalServiceArgument() {
		super();
	}

	/**
	 * Boxed Integer: a null given to the setter is stored as is, and unboxing it to int throws a
	 * NullPointerException.
	 */
	@Nonnull
	public Integer getIVersion() {
		return iVersion;
	}

	public void setIVersion(@Nonnull Integer iVersion) {
		this.iVersion = iVersion;
	}

	@Nonnull
	public String getU8sServiceType() {
		return u8sServiceType;
	}

	public void setU8sServiceType(@Nonnull String u8sServiceType) {
		this.u8sServiceType = u8sServiceType;
	}

	/**
	 * Starts empty, and since empty is an allowed value there is no separate unset state.
	 */
	@Nonnull
	public String getU8sServiceId() {
		return u8sServiceId;
	}

	public void setU8sServiceId(@Nonnull String u8sServiceId) {
		this.u8sServiceId = u8sServiceId;
	}

	@Nonnull
	public String getU8sServiceUrl() {
		return u8sServiceUrl;
	}

	public void setU8sServiceUrl(@Nonnull String u8sServiceUrl) {
		this.u8sServiceUrl = u8sServiceUrl;
	}

	@Nonnull
	public String getU8sToken() {
		return u8sToken;
	}

	public void setU8sToken(@Nonnull String u8sToken) {
		this.u8sToken = u8sToken;
	}

	/**
	 * Null when no list was set; otherwise the getter returns the held list itself, so changes
	 * made through it show in this argument.
	 */
	@Nullable
	public AsnExternalServicePropertyList getListExternalServiceProperty() {
		return listExternalServiceProperty;
	}

	public void setListExternalServiceProperty(@Nullable AsnExternalServicePropertyList listExternalServiceProperty) {
		this.listExternalServiceProperty = listExternalServiceProperty;
	}
}
