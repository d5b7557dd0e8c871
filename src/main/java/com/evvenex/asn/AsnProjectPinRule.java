package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Project pin check structure
 */
public class AsnProjectPinRule implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * project name
	 */
	private String u8sProjectName;

	/**
	 * project pin (if not set, no check is needed)
	 */
	private String u8sProjectPin;

	/**
	 * project type = how to handle the call IF pin is missing or not correct<br>
	 * {@link AsnContactConnectivityProjectPinTypes}
	 */
	private Integer iProjectType;
	
	/**
	 * if set, call will be treated as private call
	 */
	private Boolean bAssociatedCallIsPrivateCall;

	/**
	 * location identifier (if specified, pin will only be checked inside that location)
	 */
	private String u8sLocationID;

	/**
	 * pin entered by user
	 */
	private String u8sUserEnteredPin;

	/**
	 * user entered user id (operator id etc.),
	 */
	private String u8sUserEnteredUserID;

	/**
	 * optional parameters<br>
	 */
	private AsnOptionalParameters optionalParams;

	public AsnProjectPinRule() {
		this.u8sProjectName = "";
		// Starts as an empty string, not null. The field note ties an unset pin to no check being
		// needed.
		this.u8sProjectPin = "";
		// Raw int for an AsnContactConnectivityProjectPinTypes value; 0 is only the default and is
		// not checked against the defined values.
		this.iProjectType = 0;
		this.bAssociatedCallIsPrivateCall = false;
		this.u8sLocationID = "";
		this.u8sUserEnteredPin = "";
		this.u8sUserEnteredUserID = "";
		this.optionalParams = null;
	}

	@Nonnull
	public String getU8sProjectName() {
		return u8sProjectName;
	}

	public void setU8sProjectName(@Nonnull String u8sProjectName) {
		this.u8sProjectName = u8sProjectName;
	}

	@Nonnull
	public String getU8sProjectPin() {
		return u8sProjectPin;
	}

	public void setU8sProjectPin(@Nonnull String u8sProjectPin) {
		this.u8sProjectPin = u8sProjectPin;
	}

	@Nonnull
	public Integer getIProjectType() {
		return iProjectType;
	}

	public void setIProjectType(@Nonnull Integer iProjectType) {
		this.iProjectType = iProjectType;
	}

	/**
	 * Boxed Boolean; unboxing after a null was passed to the setter throws NullPointerException.
	 */
	@Nonnull
	public Boolean getBAssociatedCallIsPrivateCall() {
		return bAssociatedCallIsPrivateCall;
	}

	public void setBAssociatedCallIsPrivateCall(@Nonnull Boolean bAssociatedCallIsPrivateCall) {
		this.bAssociatedCallIsPrivateCall = bAssociatedCallIsPrivateCall;
	}

	@Nonnull
	public String getU8sLocationID() {
		return u8sLocationID;
	}

	public void setU8sLocationID(@Nonnull String u8sLocationID) {
		this.u8sLocationID = u8sLocationID;
	}

	@Nonnull
	public String getU8sUserEnteredPin() {
		return u8sUserEnteredPin;
	}

	public void setU8sUserEnteredPin(@Nonnull String u8sUserEnteredPin) {
		this.u8sUserEnteredPin = u8sUserEnteredPin;
	}

	@Nonnull
	public String getU8sUserEnteredUserID() {
		return u8sUserEnteredUserID;
	}

	public void setU8sUserEnteredUserID(@Nonnull String u8sUserEnteredUserID) {
		this.u8sUserEnteredUserID = u8sUserEnteredUserID;
	}

	/**
	 * Null unless extra parameters are attached.
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
	
}
