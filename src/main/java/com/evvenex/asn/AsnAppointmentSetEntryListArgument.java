/*
 * Request argument for the set-entry-list operation: an owner, a data source, a list of
 * appointments and optional parameters. The constructor is the only place that gives the required
 * fields their defaults.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAppointmentSetEntryListArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public AsnAppointmentSetEntryListArgument()
	{
		// These fields have no initializers, so without this body the owner, data source and list
		// would be null. The @Nonnull getters rely on the empty-string and new-list defaults set
		// here.
		u8sOwner = "";
		u8sDataSource = "";
		appointments = new SEQAppointmentList();
		optionalParams = null;
	}

	@Nonnull
	public String getU8sOwner() { return u8sOwner; }

	public void setU8sOwner(@Nonnull String u8sOwner) { this.u8sOwner = u8sOwner; }

	@Nonnull
	public String getU8sDataSource() { return u8sDataSource; }

	public void setU8sDataSource(@Nonnull String u8sDataSource) { this.u8sDataSource = u8sDataSource; }

	@Nonnull
	public SEQAppointmentList getAppointments() { return appointments; }

	/**
	 * The list is stored by reference, so appending to it after this call also changes the
	 * argument.
	 */
	public void setAppointments(@Nonnull SEQAppointmentList appointments) { this.appointments = appointments; }

	@Nullable
	public AsnOptionalParameters getOptionalParams() { return optionalParams; }

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) { this.optionalParams = optionalParams; }

	private String u8sOwner;
	private String u8sDataSource;
	private SEQAppointmentList appointments;
	private AsnOptionalParameters optionalParams;
}
