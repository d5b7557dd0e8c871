/*
 * Argument for the preferred-contact-reference request: a contact ID string, empty by default, and
 * an optional parameter block, null by default.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetPreferredContactRefArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private String u8sContactID = "";
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public String getU8sContactID() 
	{
		return u8sContactID;
	}
	public void setU8sContactID(@Nonnull String u8sContactID) 
	{
		this.u8sContactID = u8sContactID;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams() 
	{
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) 
	{
		this.optionalParams = optionalParams;
	}
}
