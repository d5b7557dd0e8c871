package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetLineConfigArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	private String u8sLineSource = "";

	/**
	 * Defaults are "" and 0, and neither is checked here, so a request built without setters
	 * carries them as they are.
	 */
	private Integer iDeviceID = 0;

	/**
	 * Valid line source name
	 */
	@Nonnull
	public String getU8sLineSource() {
		return u8sLineSource;
	}

	public void setU8sLineSource(@Nonnull String u8sLineSource) {
		this.u8sLineSource = u8sLineSource;
	}

	/**
	 * ID of the RemoteOps device ID as provided by FindDevice3
	 */
	@Nonnull
	public Integer getIDeviceID() {
		return iDeviceID;
	}

	public void setIDeviceID(@Nonnull Integer iDeviceID) {
		this.iDeviceID = iDeviceID;
	}

}
