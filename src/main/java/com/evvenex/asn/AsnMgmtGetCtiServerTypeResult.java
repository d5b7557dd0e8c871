package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetCtiServerTypeResult implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * A single value compared by equality, unlike the OR-combined features below.
	 */
	private Integer iServerType = 0; /* Value from AsnTelephonyServerTypes */
	/**
	 * A bit set: test a feature with (value & flag) != 0, not equality; for example flags 1 and 4
	 * combined give 5.
	 */
	private Integer iServerFeatures = 0; /* Logical-OR of AsnTelephonyServerFeatures */

	/**
	 * @return iServerType Value from AsnTelephonyServerTypes
	 */
	@Nonnull
	public Integer getIServerType() {
		return iServerType;
	}

	/**
	 * @param iServerType
	 *            Value from AsnTelephonyServerTypes
	 */
	public void setIServerType(@Nonnull Integer iServerType) {
		this.iServerType = iServerType;
	}

	/**
	 * @return iServerFeatures Logical-OR of AsnTelephonyServerFeatures
	 */
	@Nonnull
	public Integer getIServerFeatures() {
		return iServerFeatures;
	}

	/**
	 * @param iServerFeatures
	 *            Logical-OR of AsnTelephonyServerFeatures
	 */
	public void setIServerFeatures(@Nonnull Integer iServerFeatures) {
		this.iServerFeatures = iServerFeatures;
	}
}
