/*
 * Carries the result data of an administrative monitor content request as a serializable bean with
 * an integer flag, a contact ID list and optional parameters. Getters hand back the stored objects
 * themselves, not copies.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetAdministrativeMonitorContentResult implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetAdministrativeMonitorContentResult() {

	}

	private Integer iDisableAllMonitorConfiguration = 0;
	@Nonnull
	public Integer getIDisableAllMonitorConfiguration() {
		return this.iDisableAllMonitorConfiguration;
	}
	public void setIDisableAllMonitorConfiguration(@Nonnull Integer iDisableAllMonitorConfiguration) {
		this.iDisableAllMonitorConfiguration = iDisableAllMonitorConfiguration;
	}

	private UTF8StringList listContactIDs = new UTF8StringList(); 
	@Nonnull
	public UTF8StringList getListContactIDs() {
		return this.listContactIDs;
	}
	public void setListContactIDs(@Nonnull UTF8StringList listContactIDs) {
		this.listContactIDs = listContactIDs;
	}

	private AsnOptionalParameters optionalParams = null;
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return this.optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
