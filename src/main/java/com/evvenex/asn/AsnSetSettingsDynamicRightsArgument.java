/*
 * Serializable request naming a contact ID together with a list of dynamic rights and optional
 * extra parameters. The contact ID and the rights list get non-null defaults, so their getters
 * return objects from the start. Only the optional parameters begin as null. Two changed-rights
 * argument classes extend this type without adding fields.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetSettingsDynamicRightsArgument implements java.io.Serializable
	{
	private static final long serialVersionUID = 1;
	
	@Nonnull
	private String						u8sContactID					= "";
	@Nonnull
	private AsnUserDynamicRightsList	seqDynamicRightsList			= new AsnUserDynamicRightsList();
	@Nullable
	private AsnOptionalParameters		optionalParams					= null;

	@Nonnull
	public String getU8sContactID() 
		{
		return u8sContactID;
		}

	public void setU8sContactID(@Nonnull String u8sContactID) 
		{
		this.u8sContactID = u8sContactID;
		}

	/**
	 * Returns the held list, not a copy.
	 */
	@Nonnull
	public AsnUserDynamicRightsList getSeqDynamicRightsList() 
		{
		return seqDynamicRightsList;
		}

	public void setSeqDynamicRightsList(@Nonnull AsnUserDynamicRightsList seqDynamicRightsList) 
		{
		this.seqDynamicRightsList = seqDynamicRightsList;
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
