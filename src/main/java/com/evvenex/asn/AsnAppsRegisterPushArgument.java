/*
 * Request argument for push registration: a register type code, a device ID, and a push ID and
 * channel ID that are always present. It also carries an encryption code and VoIP push and channel
 * IDs, all of which may be absent. Required fields default to 0 or empty strings, and optional
 * ones default to null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAppsRegisterPushArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public AsnAppsRegisterPushArgument()
	{
        // This repeats the field initializers, so after construction the required fields are 0 or
        // empty strings whichever runs.
        iRegisterType = 0;
		u8sDeviceID = "";
		u8sPushID = "";
		u8sPushChannelID = "";
	}

	@Nonnull
	public Integer getIRegisterType() { return iRegisterType; }

	public void setIRegisterType(@Nonnull Integer iRegisterType) { this.iRegisterType = iRegisterType; }

	@Nonnull
	public String getU8sDeviceID() { return u8sDeviceID; }

	public void setU8sDeviceID(@Nonnull String u8sDeviceID) { this.u8sDeviceID = u8sDeviceID; }

	@Nonnull
	public String getU8sPushID() { return u8sPushID; }

	public void setU8sPushID(@Nonnull String u8sPushID) { this.u8sPushID = u8sPushID; }

	@Nonnull
	public String getU8sPushChannelID() { return u8sPushChannelID; }

	public void setU8sPushChannelID(@Nonnull String u8sPushChannelID) { this.u8sPushChannelID = u8sPushChannelID; }

	/**
	 * May return null, so unboxing it straight into an int throws NullPointerException.
	 */
	@Nullable
	public Integer getIEncryption() { return iEncryption; }

	public void setIEncryption(@Nullable Integer iEncryption) { this.iEncryption = iEncryption; }

	@Nullable
	public String getU8sPushIDVoIP() { return u8sPushIDVoIP; }

	public void setU8sPushIDVoIP(@Nullable String u8sPushIDVoIP) { this.u8sPushIDVoIP = u8sPushIDVoIP; }

	@Nullable
	public String getU8sPushChannelIDVoIP() { return u8sPushChannelIDVoIP; }

	public void setU8sPushChannelIDVoIP(@Nullable String u8sPushChannelIDVoIP) { this.u8sPushChannelIDVoIP = u8sPushChannelIDVoIP; }

	private Integer iRegisterType = 0;
	private String u8sDeviceID = "";
	private String u8sPushID = "";
	private String u8sPushChannelID = "";
	/**
	 * Held as a plain Integer rather than as AsnAppsPushEncryption, and nothing here converts
	 * between the two. For example, AES128 becomes 1 only if a caller passes its getValue result.
	 */
	private Integer iEncryption = null;
	/**
	 * Both VoIP fields stay null until set, unlike the required fields above, so readers must
	 * handle null.
	 */
	private String u8sPushIDVoIP = null;
	private String u8sPushChannelIDVoIP = null;
}
