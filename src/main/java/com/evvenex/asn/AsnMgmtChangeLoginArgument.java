/*
 * Serializable argument holding a new user name and a new password string, both starting empty and
 * stored by their setters as given.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtChangeLoginArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	@Nonnull
	private String u8sNewUserName = "";
	/**
	 * AsnMgmtChangeLoginOperation takes this class as its argument type.
	 */
	@Nonnull
	private String u8sNewPasswd = "";
	
	@Nonnull
	public String getU8sNewUserName()
	{
		return u8sNewUserName;
	}
	public void setU8sNewUserName(@Nonnull String u8sNewUserName)
	{
		this.u8sNewUserName = u8sNewUserName;
	}
	@Nonnull
	public String getU8sNewPasswd()
	{
		return u8sNewPasswd;
	}
	public void setU8sNewPasswd(@Nonnull String u8sNewPasswd)
	{
		this.u8sNewPasswd = u8sNewPasswd;
	}
}
