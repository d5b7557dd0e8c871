package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Argument of AsnRemoveDynamicRightsOperation. The dynamic rights of u8sRemoteContactID on
 * u8sOwnerContactID are removed. Both IDs default to empty strings.
 */
public class AsnRemoveDynamicRightsArgument implements Serializable {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Storage account owner contact ID
	 */
	private String u8sOwnerContactID = "";

	/**
	 * Contact ID of the contact whose dynamic rights to access the contact 
	 * specified by u8sOwnerContactID should be removed
	 */
	private String u8sRemoteContactID = "";

	/**
	 * Constructor
	 */
	public AsnRemoveDynamicRightsArgument() {
		super();
	}

	@Nonnull
	public String getU8sOwnerContactID() {
		return u8sOwnerContactID;
	}

	public void setU8sOwnerContactID(@Nonnull String u8sOwnerContactID) {
		this.u8sOwnerContactID = u8sOwnerContactID;
	}

	@Nonnull
	public String getU8sRemoteContactID() {
		return u8sRemoteContactID;
	}

	public void setU8sRemoteContactID(@Nonnull String u8sRemoteContactID) {
		this.u8sRemoteContactID = u8sRemoteContactID;
	}
}
