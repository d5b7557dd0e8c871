/*
 * Result of setting dynamic rights: an integer result code that starts at 0, and a rights object.
 * The constructor creates the rights object, so it is non-null before any setter call; there are
 * no optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnSetDynamicRightsResult implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetDynamicRightsResult() {
		super();
		this.iResult = 0;
		this.dynamicRights = new AsnUserDynamicRights();
	}
	@Nonnull
	private Integer iResult;
	public @Nonnull Integer getIResult() {
		return iResult;
	}
	public void setIResult(@Nonnull Integer iResult) {
		this.iResult = iResult;
	}
	@Nonnull
	private AsnUserDynamicRights dynamicRights;
	public @Nonnull AsnUserDynamicRights getDynamicRights() {
		return dynamicRights;
	}
	public void setDynamicRights(@Nonnull AsnUserDynamicRights dynamicRights) {
		this.dynamicRights = dynamicRights;
	}
}
