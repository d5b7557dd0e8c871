/*
 * Argument for setting dynamic rights between an owner contact and a remote contact, with the
 * rights given as an integer value and as an optional structured AsnUserDynamicRights object. The
 * constructor sets both ids to empty strings and the integer to 0, and leaves the structured
 * rights null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetDynamicRightsArgument implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetDynamicRightsArgument() {
		super();
		this.u8sOwnerContactID = "";
		this.u8sRemoteContactID = "";
		this.iDynamicRights = 0;
		// Unlike AsnSetDynamicRightsResult, which creates an AsnUserDynamicRights in its
		// constructor, this field starts at null, so readers must null-check getDynamicRights.
		this.dynamicRights = null;
	}
	@Nonnull
	private String u8sOwnerContactID;
	public @Nonnull String getU8sOwnerContactID() {
		return u8sOwnerContactID;
	}
	public void setU8sOwnerContactID(@Nonnull String u8sOwnerContactID) {
		this.u8sOwnerContactID = u8sOwnerContactID;
	}
	@Nonnull
	private String u8sRemoteContactID;
	public @Nonnull String getU8sRemoteContactID() {
		return u8sRemoteContactID;
	}
	public void setU8sRemoteContactID(@Nonnull String u8sRemoteContactID) {
		this.u8sRemoteContactID = u8sRemoteContactID;
	}
	@Nonnull
	private Integer iDynamicRights;
	public @Nonnull Integer getIDynamicRights() {
		return iDynamicRights;
	}
	public void setIDynamicRights(@Nonnull Integer iDynamicRights) {
		this.iDynamicRights = iDynamicRights;
	}
	@Nullable
	private AsnUserDynamicRights dynamicRights;
	public @Nullable AsnUserDynamicRights getDynamicRights() {
		return dynamicRights;
	}
	public void setDynamicRights(@Nullable AsnUserDynamicRights dynamicRights) {
		this.dynamicRights = dynamicRights;
	}
}
