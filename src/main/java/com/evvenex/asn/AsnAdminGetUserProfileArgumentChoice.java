package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Java form of the identifier CHOICE. Each field stands for one alternative, and null means that
 * alternative is not chosen.
 */
public class AsnAdminGetUserProfileArgumentChoice implements Serializable
{
	/*
	 * GetUserProfileArgument	::= SEQUENCE
	 * {
	 * identifier CHOICE		{ defaultprofile SEQUENCE {}, u8sClientUsername UTF8String }
	 */

	@Nullable
	private Object defaultprofile = null;
	/**
	 * The UTF8String alternative naming a client user. The defaultprofile alternative is an empty
	 * SEQUENCE {}, so only whether it is set matters.
	 */
	@Nullable
	private String u8sClientUsername = null;

	/**
	 * @return defaultprofile
	 */
	@Nullable
	public Object getDefaultprofile()
	{
		return defaultprofile;
	}

	/**
	 * Set defaultprofile.
	 *
	 * @param defaultprofile the value to set.
	 */
	public void setDefaultprofile(@Nullable Object defaultprofile)
	{
		this.defaultprofile = defaultprofile;
	}

	/**
	 * @return u8sClientUsername
	 */
	@Nullable
	public String getU8sClientUsername()
	{
		return u8sClientUsername;
	}

	/**
	 * Set u8sClientUsername.
	 *
	 * @param u8sClientUsername the value to set.
	 */
	public void setU8sClientUsername(@Nullable String u8sClientUsername)
	{
		this.u8sClientUsername = u8sClientUsername;
	}
}
