/*
 * Serializable holder of one non-null string that starts empty, with a getter and setter;
 * AsnMgmtAddLicenseOperation uses it as its argument type.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtAddLicenseArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	@Nonnull
	private String u8sLicense = "";

	@Nonnull
	public String getU8sLicense()
	{
		return u8sLicense;
	}
	public void setU8sLicense(@Nonnull String u8sLicense)
	{
		this.u8sLicense = u8sLicense;
	}
}
