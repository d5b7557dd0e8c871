package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * profile attribute (used in {@link AsnProfileAttributeList})<br>
 */
public class AsnProfileAttribute implements Serializable{
	
	private static final long serialVersionUID = 1L;

	/**
	 * service/feature to be configured
	 */
	private String u8sServiceType;
	
	/**
	 * configuration name (for example, precondition)
	 */
	private String u8seName;

	/**
	 * new configuration value (partly/in future base64 as well)
	 */
	private String u8sValue;

	/**
	 * Constructs a new profile attribute with default values.
	 */
	public AsnProfileAttribute() {
		// Service type and name start as empty strings and are @Nonnull. The value starts as null,
		// so an unset value can be told apart from an empty one.
		this.u8sServiceType = "";
		this.u8seName = "";
		this.u8sValue = null;
	}

	@Nonnull
	public String getU8sServiceType() {
		return this.u8sServiceType;
	}

	/**
	 * service/feature to be configured
	 */
	public void setU8sServiceType(@Nonnull String u8sServiceType) {
		this.u8sServiceType = u8sServiceType;
	}

	@Nonnull
	public String getU8seName() {
		return this.u8seName;
	}

	/**
	 * configuration name (for example, precondition)
	 */
	public void setU8seName(@Nonnull String u8seName) {
		this.u8seName = u8seName;
	}

	/**
	 * Null means no value was given, so callers must check before use.
	 */
	@Nullable
	public String getU8sValue() {
		return this.u8sValue;
	}

	/**
	 * new configuration value (partly/in future base64 as well)
	 */
	public void setU8sValue(@Nullable String u8sValue) {
		this.u8sValue = u8sValue;
	}
}
