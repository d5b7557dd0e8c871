/*
 * Holds the reply to a get-and-subscribe administrative monitor request: a list of monitor groups
 * and nullable optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetAndSubscribeAdministrativeMonitorContentResult implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetAndSubscribeAdministrativeMonitorContentResult() {

	}

	private AsnAdministrativeMonitorGroupList listAdministrativeMonitorGroups = new AsnAdministrativeMonitorGroupList();
	@Nonnull
	public AsnAdministrativeMonitorGroupList getListAdministrativeMonitorGroups() {
		return this.listAdministrativeMonitorGroups;
	}
	public void setListAdministrativeMonitorGroups(@Nonnull AsnAdministrativeMonitorGroupList listAdministrativeMonitorGroups) {
		this.listAdministrativeMonitorGroups = listAdministrativeMonitorGroups;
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
