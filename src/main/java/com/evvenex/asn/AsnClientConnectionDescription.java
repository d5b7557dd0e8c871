package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Fields start as empty strings, 0 and false, so a fresh instance returns no null from any getter
 * unless a setter stored one.
 */
public class AsnClientConnectionDescription implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String u8sContactID = "";
	private String u8sAnonymousUserName = "";
	private String u8sHintData = "";
	/**
	 * All strings default to "", so an unset ID cannot be told apart from one set to the empty
	 * string.
	 */
	private String u8sConnectionGUID = "";
	private String u8sDeviceName = "";
	private String u8sDeviceID = "";
	private Integer iClientAppID = 0;
	private Boolean bIsIdle = false;

	/**
	 * @return the u8sContactID
	 */
	@Nonnull
	public String getU8sContactID() {
		return u8sContactID;
	}

	/**
	 * @param u8sContactID the u8sContactID to set
	 */
	public void setU8sContactID(@Nonnull final String u8sContactID) {
		this.u8sContactID = u8sContactID;
	}

	/**
	 * @return the u8sAnonymousUserName
	 */
	@Nonnull
	public String getU8sAnonymousUserName() {
		return u8sAnonymousUserName;
	}

	/**
	 * @param u8sAnonymousUserName the u8sAnonymousUserName to set
	 */
	public void setU8sAnonymousUserName(@Nonnull final String u8sAnonymousUserName) {
		this.u8sAnonymousUserName = u8sAnonymousUserName;
	}

	/**
	 * @return the u8sHintData
	 */
	@Nonnull
	public String getU8sHintData() {
		return u8sHintData;
	}

	/**
	 * @param u8sHintData the u8sHintData to set
	 */
	public void setU8sHintData(@Nonnull final String u8sHintData) {
		this.u8sHintData = u8sHintData;
	}

	/**
	 * @return the u8sConnectionGUID
	 */
	@Nonnull
	public String getU8sConnectionGUID() {
		return u8sConnectionGUID;
	}

	/**
	 * @param u8sConnectionGUID the u8sConnectionGUID to set
	 */
	public void setU8sConnectionGUID(@Nonnull final String u8sConnectionGUID) {
		this.u8sConnectionGUID = u8sConnectionGUID;
	}

	/**
	 * @return the u8sDeviceName
	 */
	@Nonnull
	public String getU8sDeviceName() {
		return u8sDeviceName;
	}

	/**
	 * @param u8sDeviceName the u8sDeviceName to set
	 */
	public void setU8sDeviceName(@Nonnull final String u8sDeviceName) {
		this.u8sDeviceName = u8sDeviceName;
	}

	/**
	 * @return the u8sDeviceID
	 */
	@Nonnull
	public String getU8sDeviceID() {
		return u8sDeviceID;
	}

	/**
	 * @param u8sDeviceID the u8sDeviceID to set
	 */
	public void setU8sDeviceID(@Nonnull final String u8sDeviceID) {
		this.u8sDeviceID = u8sDeviceID;
	}

	/**
	 * @return the iClientAppID
	 */
	@Nonnull
	public Integer getIClientAppID() {
		return iClientAppID;
	}

	/**
	 * @param iClientAppID the iClientAppID to set
	 */
	public void setIClientAppID(@Nonnull final Integer iClientAppID) {
		// No range check; any Integer is accepted as the app ID.
		this.iClientAppID = iClientAppID;
	}

	/**
	 * @return the bIsIdle
	 */
	@Nonnull
	public Boolean getBIsIdle() {
		return bIsIdle;
	}

	/**
	 * @param bIsIdle the bIsIdle to set
	 */
	public void setBIsIdle(@Nonnull final Boolean bIsIdle) {
		this.bIsIdle = bIsIdle;
	}
	
	

}
