package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnClientCapabilitiesV2ChangedArgument implements Serializable {

	private static final long serialVersionUID = 1L;
		
	/**
	 * Starts as an empty list rather than null, so getCapabilities can be iterated at once.
	 */
	private AsnClientCapabilitiesV2ByIDList capabilities = new AsnClientCapabilitiesV2ByIDList(); // SEQUENCE OF
	/**
	 * Null until set; callers must check getOptionalParams before use.
	 */
	private AsnOptionalParameters optionalParams = null;

	/**
	 * Creates a new instance of AsnClientCapabilitiesV2ChangedArgument. An instance created with this
	 * constructor has default values. Use the set-methods to set your own values.
	 */
	public AsnClientCapabilitiesV2ChangedArgument() {
	}

	/**
	 * @return the capabilities
	 */
	@Nonnull
	public AsnClientCapabilitiesV2ByIDList getCapabilities() {
		// Returns the live list; adding to it changes this argument.
		return capabilities;
	}

	/**
	 * @param capabilities the capabilities to set
	 */
	public void setCapabilities(@Nonnull final AsnClientCapabilitiesV2ByIDList capabilities) {
		this.capabilities = capabilities;
	}

	/**
	 * @return the optionalParams
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	/**
	 * @param optionalParams the optionalParams to set
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
	
	

}
