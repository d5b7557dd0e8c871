package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Pairs an ID string with one capability set. Both start non-null, so a fresh instance is usable
 * without calling a setter.
 */
public class AsnClientCapabilitiesV2ByID implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String u8sID = ""; // UTF8String
	private AsnClientCapabilitiesV2 capabilities = new AsnClientCapabilitiesV2(); // SEQUENCE

	public AsnClientCapabilitiesV2ByID() {
		super();
	}


	/**
	 * @return the string
	 */
	@Nonnull
	public String getU8sID() {
		return u8sID;
	}

	/**
	 * @param string the string to set
	 */
	public void setU8sID(@Nonnull final String string) {
		u8sID = string;
	}

	/**
	 * @return the cAPABILITIES
	 */
	@Nonnull
	public AsnClientCapabilitiesV2 getCapabilities() {
		return capabilities;
	}

	/**
	 * @param cAPABILITIES the cAPABILITIES to set
	 */
	public void setCapabilities(@Nonnull final AsnClientCapabilitiesV2 cAPABILITIES) {
		// Keeps the caller's object, not a copy.
		this.capabilities = cAPABILITIES;
	}

	

	
	
}
