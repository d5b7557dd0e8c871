/*
 * Serializable event argument carrying one AsnListeningInterfaceStatusList, built by that type's
 * no-argument constructor so the getter has an object at once. The setter stores the given
 * reference as is.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtOnListenInterfaceStatusesEventArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	private AsnListeningInterfaceStatusList statuses = new AsnListeningInterfaceStatusList();

	public AsnMgmtOnListenInterfaceStatusesEventArgument(){}

	@Nonnull public AsnListeningInterfaceStatusList getStatuses() {return this.statuses;}
	@SuppressWarnings("null") public void setStatuses(@Nonnull AsnListeningInterfaceStatusList statuses) {this.statuses = statuses;}
}
