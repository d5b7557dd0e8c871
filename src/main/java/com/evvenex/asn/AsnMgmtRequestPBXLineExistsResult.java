/*
 * Serializable result payload of the PBX-line-exists query, holding the single string
 * u8sCorrectNumberSC.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;

public class AsnMgmtRequestPBXLineExistsResult implements
		java.io.Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty string, so a result that is never populated still returns a non-null
	 * value.
	 */
	private String u8sCorrectNumberSC = "";
	
	/**
	 * @return the u8sCorrectNumberSC
	 */
	@Nonnull
	public String getU8sCorrectNumberSC() {
		return u8sCorrectNumberSC;
	}
	/**
	 * @param u8sCorrectNumberSC the u8sCorrectNumberSC to set
	 */
	public void setU8sCorrectNumberSC(@Nonnull String u8sCorrectNumberSC) {
		this.u8sCorrectNumberSC = u8sCorrectNumberSC;
	}
}
