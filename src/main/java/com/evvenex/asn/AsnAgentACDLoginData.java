package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * 
 * A login data set origins of the agents information needed for ACD login
 * 
 */
public class AsnAgentACDLoginData implements Serializable
{
	/**
	 * Do not change! Serialization
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * All four fields start as empty strings, so the getters return null only if a setter was
	 * given null. Unlike most classes here, this one has no optional parameters field.
	 */
	private String u8sAgentID = "";

	private String u8sGroupID = "";

	/**
	 * Not transient, so Java serialization writes this string together with the other fields.
	 */
	private String u8sPassword = "";

	private String u8sDeviceID = "";

	/**
	 * Returns the value of the 'u8s Agent ID' field.
	 * 
	 * @return {@link String}
	 */
	@Nonnull
	public String getU8sAgentID() {
		return u8sAgentID;
	}

	/**
	 * Sets the 'u8s Agent ID' field.
	 * 
	 * @param u8sAgentID {@link String}
	 */
	public void setU8sAgentID(@Nonnull String u8sAgentID) {
		this.u8sAgentID = u8sAgentID;
	}

	/**
	 * Returns the value of the 'u8s Group ID' field.
	 * 
	 * @return {@link String}
	 */
	@Nonnull
	public String getU8sGroupID() {
		return u8sGroupID;
	}

	/**
	 * Sets the 'u8s Group ID' field.
	 * 
	 * @param u8sGroupID {@link String}
	 */
	public void setU8sGroupID(@Nonnull String u8sGroupID) {
		this.u8sGroupID = u8sGroupID;
	}

	/**
	 * Returns the value of the 'u8s Password' field.
	 * 
	 * @return {@link String}
	 */
	@Nonnull
	public String getU8sPassword() {
		return u8sPassword;
	}

	/**
	 * Sets the 'u8s Password' field.
	 * 
	 * @param u8sPassword {@link String}
	 */
	public void setU8sPassword(@Nonnull String u8sPassword) {
		this.u8sPassword = u8sPassword;
	}

	/**
	 * Returns the value of the 'u8s Device ID' field.
	 * 
	 * @return {@link String}
	 */
	@Nonnull
	public String getU8sDeviceID() {
		return u8sDeviceID;
	}

	/**
	 * Sets the 'u8s Device ID' field.
	 * 
	 * @param u8sDeviceID {@link String}
	 */
	public void setU8sDeviceID(@Nonnull String u8sDeviceID) {
		this.u8sDeviceID = u8sDeviceID;
	}

}
