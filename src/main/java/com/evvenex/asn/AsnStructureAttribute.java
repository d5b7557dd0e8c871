/*
 * Serializable record of one named attribute with an optional value. The attribute is tied to a
 * group cluster ID and optionally to a group ID and an item ID, and it can carry optional extra
 * parameters. The attribute name and the group cluster ID start non-null, while every other field
 * starts as null. Readers must check each nullable getter before using its result.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnStructureAttribute implements java.io.Serializable 
	{
	private static final long serialVersionUID = 1;

	@Nonnull
	private String						u8sAttributeName				= "";
	@Nullable
	private String						u8sAttributeValue				= null;
	@Nonnull
	private String						u8sGroupclusterID				= "";
	@Nullable
	private String						u8sGroupID						= null;
	@Nullable
	private String						u8sItemID						= null;
	@Nullable
	private AsnOptionalParameters		optionalParams					= null;

	@Nonnull
	public String getU8sAttributeName() 
		{
		return u8sAttributeName;
		}
	
	public void setU8sAttributeName(@Nonnull String u8sAttributeName) 
		{
		this.u8sAttributeName = u8sAttributeName;
		}

	/**
	 * Can return null both before any set and after setU8sAttributeValue(null); callers must
	 * handle that case.
	 */
	@Nullable
	public String getU8sAttributeValue() 
		{
		return u8sAttributeValue;
		}
	
	public void setU8sAttributeValue(@Nullable String u8sAttributeValue) 
		{
		this.u8sAttributeValue = u8sAttributeValue;
		}

	@Nonnull
	public String getU8sGroupclusterID() 
		{
		return u8sGroupclusterID;
		}
	
	public void setU8sGroupclusterID(@Nonnull String u8sGroupclusterID) 
		{
		this.u8sGroupclusterID = u8sGroupclusterID;
		}

	@Nullable
	public String getU8sGroupID() 
		{
		return u8sGroupID;
		}
	
	public void setU8sGroupID(@Nullable String u8sGroupID) 
		{
		this.u8sGroupID = u8sGroupID;
		}

	@Nullable
	public String getU8sItemID() 
		{
		return u8sItemID;
		}
	
	public void setU8sItemID(@Nullable String u8sItemID) 
		{
		this.u8sItemID = u8sItemID;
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
