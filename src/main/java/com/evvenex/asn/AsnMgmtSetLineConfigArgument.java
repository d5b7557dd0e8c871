/*
 * Names a line by a source string and an integer device ID, and carries the configuration to
 * apply. All three fields start non-null: an empty string, 0 and a new configuration object. The
 * setters assign without checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSetLineConfigArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private String u8sLineSource = "";
	/**
	 * Defaults to 0; nothing in this class restricts the range.
	 */
	private Integer iDeviceID = 0;
	private AsnMgmtTapiLineConfiguration config = new AsnMgmtTapiLineConfiguration();
	
	@Nonnull public String getU8sLineSource() { return u8sLineSource; }
	public void setU8sLineSource(@Nonnull String value) { u8sLineSource = value; }
	@Nonnull public Integer getIDeviceID() { return iDeviceID; }
	public void setIDeviceID(@Nonnull Integer value) { iDeviceID = value; }
	@Nonnull public AsnMgmtTapiLineConfiguration getConfig() { return config; }
	public void setConfig(@Nonnull AsnMgmtTapiLineConfiguration value) { config = value; }
}
