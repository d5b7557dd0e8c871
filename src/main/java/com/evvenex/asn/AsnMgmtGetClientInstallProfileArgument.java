/*
 * Carries the computer name whose client install profile is requested, as a UTF-8 string that
 * starts empty rather than null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetClientInstallProfileArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	private String u8sComputer = "";

	@Nonnull
	public String getU8sComputer() {
		return u8sComputer;
	}

	public void setU8sComputer(@Nonnull String u8sComputer) {
		this.u8sComputer = u8sComputer;
	}
}
