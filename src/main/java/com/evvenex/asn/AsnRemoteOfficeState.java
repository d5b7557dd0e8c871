/*
 * Holds a remote office setting: a controller address, an integer enabled state, a destination
 * address and optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnRemoteOfficeState implements Serializable {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Controller address
	 */
	private String u8sController = "";

	/**
	 * Enabled state
	 */
	private Integer iEnabled = 0;

	/**
	 * Destination address
	 */
	private String u8sDestination = "";

	/**
	 * Optional parameters, may be null
	 */
	private AsnOptionalParameters optionalParams = null;
	
	/**
	 * Constructor
	 */
	public AsnRemoteOfficeState() {
		super();
	}

	@Nonnull
	public String getU8sController() {
		return u8sController;
	}

	public void setU8sController(@Nonnull String u8sController) {
		this.u8sController = u8sController;
	}

	/**
	 * Kept as an Integer, not a Boolean, so values other than 0 and 1 can be stored; this class
	 * defines no mapping for them.
	 */
	@Nonnull
	public Integer getIEnabled() {
		return iEnabled;
	}

	public void setIEnabled(@Nonnull Integer iEnabled) {
		this.iEnabled = iEnabled;
	}

	/**
	 * Controller and destination start empty; the setters store any string given without checking
	 * its format.
	 */
	@Nonnull
	public String getU8sDestination() {
		return u8sDestination;
	}

	public void setU8sDestination(@Nonnull String u8sDestination) {
		this.u8sDestination = u8sDestination;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
