package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Argument of AsnAdministrativeMonitorContentGroupRemovedOperation. It carries only the removed
 * group and has no optional parameters field.
 */
public class AsnAdministrativeMonitorContentGroupRemovedArgument implements Serializable
{
	/**
	 * Do not change! Serialization
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty group, so the getter returns an object before the setter is called.
	 */
	private AsnAdministrativeMonitorGroup adminMonitorGroupRemoved = new AsnAdministrativeMonitorGroup();;

	/**
	 * Returns the value of the 'admin Monitor Group Removed' field.
	 * 
	 * @return {@link AsnAdministrativeMonitorGroup}
	 */
	@Nonnull
	public AsnAdministrativeMonitorGroup getAdminMonitorGroupRemoved() {
		return adminMonitorGroupRemoved;
	}

	/**
	 * Sets the 'admin Monitor Group Removed' field.
	 * 
	 * @param adminMonitorGroupRemoved {@link AsnAdministrativeMonitorGroup}
	 */
	public void setAdminMonitorGroupRemoved(@Nonnull AsnAdministrativeMonitorGroup adminMonitorGroupRemoved) {
		this.adminMonitorGroupRemoved = adminMonitorGroupRemoved;
	}

}
