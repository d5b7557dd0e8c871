/*
 * Holds the arguments of a combined get-and-subscribe request for administrative monitor content:
 * event flags to subscribe and optional parameters, both nullable.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnGetAndSubscribeAdministrativeMonitorContentArgument implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetAndSubscribeAdministrativeMonitorContentArgument() {

	}

	/**
	 * Stays null unless set, so readers must handle null rather than assume 0, unlike the integer
	 * fields that start at 0 elsewhere.
	 */
	private Integer iEventFlagsToSubscribe = null;
	@Nullable
	public Integer getIEventFlagsToSubscribe() {
		return this.iEventFlagsToSubscribe;
	}
	public void setIEventFlagsToSubscribe(@Nullable Integer iEventFlagsToSubscribe) {
		this.iEventFlagsToSubscribe = iEventFlagsToSubscribe;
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
