/*
 * Holds the reply to a server registration, which may carry the web service's capability list.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnRegisterServerResult implements Serializable {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Capabilities of the web service (optional)
	 */
	private AsnWebServiceCapabilitiesList capabilities = null; 

	/**
	 * Constructor
	 */
	public AsnRegisterServerResult() {
		super();
	}

	/**
	 * Null when no capabilities were set; otherwise the held list itself is returned.
	 */
	@Nullable
	public AsnWebServiceCapabilitiesList getCapabilities() {
		return capabilities;
	}

	public void setCapabilities(@Nullable AsnWebServiceCapabilitiesList capabilities) {
		this.capabilities = capabilities;
	}
}
