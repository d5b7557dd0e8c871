package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Argument of AsnAdministrativeMonitorContentGroupAddedOperation. It carries only the added group
 * and has no optional parameters field.
 */
public class AsnAdministrativeMonitorContentGroupAddedArgument implements Serializable
{
	/**
	 * Do not change! Serialization
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty group, so the getter returns an object before the setter is called.
	 */
	private AsnAdministrativeMonitorGroup adminMonitorGroupAdded = new AsnAdministrativeMonitorGroup();;

	/**
	 * Returns the value of the 'admin Monitor Group Added' field.
	 * 
	 * @return {@link AsnAdministrativeMonitorGroup}
	 */
	@Nonnull
	public AsnAdministrativeMonitorGroup getAdminMonitorGroupAdded() {
		return adminMonitorGroupAdded;
	}

	/**
	 * Sets the 'admin Monitor Group Added' field.
	 * 
	 * @param adminMonitorGroupAdded {@link AsnAdministrativeMonitorGroup}
	 */
	public void setAdminMonitorGroupAdded(@Nonnull AsnAdministrativeMonitorGroup adminMonitorGroupAdded) {
		this.adminMonitorGroupAdded = adminMonitorGroupAdded;
	}

}
