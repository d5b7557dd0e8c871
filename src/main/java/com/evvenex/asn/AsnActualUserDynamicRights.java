package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * ASN.1 Definition Conversion Object Class:
 * ActualUserDynamicRights
 */
public class AsnActualUserDynamicRights implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Min and max are always present as fresh defaults. Only current rights may be null, so check
	 * getAsnCurrentRights() before use.
	 */
	private AsnUserDynamicRights asnMinPossibleRights = new AsnUserDynamicRights();
	private AsnUserDynamicRights asnMaxPossibleRights = new AsnUserDynamicRights();
	// only set, when user has established a userdynamics-connection
	private AsnUserDynamicRights asnCurrentRights = null;
	// optional: ASN-Sequence OptionalParameters
	private AsnOptionalParameters optionalParams = null;

	public AsnActualUserDynamicRights()
	{
	}


	@Nonnull
	public AsnUserDynamicRights getAsnMinPossibleRights() {
		return asnMinPossibleRights;
	}
	public void setAsnMinPossibleRights(@Nonnull AsnUserDynamicRights asnMinPossibleRights) {
		this.asnMinPossibleRights = asnMinPossibleRights;
	}

	@Nonnull
	public AsnUserDynamicRights getAsnMaxPossibleRights() {
		return asnMaxPossibleRights;
	}
	public void setAsnMaxPossibleRights(@Nonnull AsnUserDynamicRights asnMaxPossibleRights) {
		this.asnMaxPossibleRights = asnMaxPossibleRights;
	}

	/**
	 * Only set, when user has established a userdynamics-connection.
	 */
	@Nullable
	public AsnUserDynamicRights getAsnCurrentRights() {
		// null means no userdynamics connection is established; callers must check before
		// dereferencing.
		return asnCurrentRights;
	}
	public void setAsnCurrentRights(@Nullable AsnUserDynamicRights asnCurrentRights) {
		this.asnCurrentRights = asnCurrentRights;
	}

	/**
	 * Possible OptionalParams:
	 * <ul>
	 * <li> Key = "bUserInEffect" (indicates, if user has cAppsGUI_MgrRight),
	 * Value = 0/1
	 * </ul>
	 * @return ASN-Sequence OptionalParameters
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	/**
	 * bUserInEffect, when present, is carried as a 0/1 value rather than a boolean.
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
