/*
 * Bundles a SEQInteger, an AsnStringPairList and optional parameters in a mutable bean with plain
 * getters and setters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnClientCapabilitiesV2 implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Both collection fields start as new empty objects, so a fresh instance never returns null
	 * from their getters. The getters return these same objects, not copies.
	 */
	@Nonnull private SEQInteger eClientCapabilities = new SEQInteger();
	@Nonnull private AsnStringPairList customCapabilities = new AsnStringPairList();
	@Nullable private AsnOptionalParameters optionalParams = null;	//OPTIONAL

	@Nonnull
	public SEQInteger getEClientCapabilities() {
		return eClientCapabilities;
	}
	public void setEClientCapabilities(@Nonnull SEQInteger eClientCapabilities) {
		this.eClientCapabilities = eClientCapabilities;
	}
	@Nonnull
	public AsnStringPairList getCustomCapabilities() {
		return customCapabilities;
	}
	public void setCustomCapabilities(@Nonnull AsnStringPairList customCapabilities) {
		this.customCapabilities = customCapabilities;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	/**
	 * Null here is the unset state, which matches the field's default.
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
