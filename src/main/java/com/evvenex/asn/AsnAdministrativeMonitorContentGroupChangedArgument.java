package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Argument of AsnAdministrativeMonitorContentGroupChangedOperation. It carries only the changed
 * group and has no optional parameters field.
 */
public class AsnAdministrativeMonitorContentGroupChangedArgument implements Serializable
{
	/**
	 * Do not change! Serialization
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty group, so the getter returns an object before the setter is called.
	 */
	private AsnAdministrativeMonitorGroup adminMonitorGroupChanged = new AsnAdministrativeMonitorGroup();;

	/**
	 * Returns the value of the 'admin Monitor Group Changed' field.
	 * 
	 * @return {@link AsnAdministrativeMonitorGroup}
	 */
	@Nonnull
	public AsnAdministrativeMonitorGroup getAdminMonitorGroupChanged() {
		return adminMonitorGroupChanged;
	}

	/**
	 * Sets the 'admin Monitor Group Changed' field.
	 * 
	 * @param adminMonitorGroupChanged {@link AsnAdministrativeMonitorGroup}
	 */
	public void setAdminMonitorGroupChanged(@Nonnull AsnAdministrativeMonitorGroup adminMonitorGroupChanged) {
		this.adminMonitorGroupChanged = adminMonitorGroupChanged;
	}

}
