/*
 * Wraps the configuration-manager status returned by the request; the field starts as a fresh
 * status object, annotated non-null, replaced by reference through the setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetConfigurationManagerStatusResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private AsnMgmtConfigurationManagerStatus status = new AsnMgmtConfigurationManagerStatus();

	@Nonnull
	public AsnMgmtConfigurationManagerStatus getStatus() {
		return status;
	}

	public void setStatus(@Nonnull AsnMgmtConfigurationManagerStatus status) {
		this.status = status;
	}
}
