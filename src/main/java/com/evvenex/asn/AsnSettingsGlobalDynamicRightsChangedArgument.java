/*
 * Serializable argument holding one global dynamic rights object plus optional extra parameters.
 * The rights object is created at construction, so its getter returns an object before any setter
 * call. The optional parameters start as null.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSettingsGlobalDynamicRightsChangedArgument implements java.io.Serializable
	{
	private static final long serialVersionUID = 1;
	
	@Nonnull
	private AsnUserDynamicRights			globalDynamicRights				= new AsnUserDynamicRights();
	@Nullable
	private AsnOptionalParameters			optionalParams					= null;
	
	/**
	 * Returns the held rights object itself, not a copy.
	 */
	@Nonnull
	public AsnUserDynamicRights getGlobalDynamicRights() 
		{
		return globalDynamicRights;
		}
	
	public void setGlobalDynamicRights(@Nonnull AsnUserDynamicRights globalDynamicRights) 
		{
		this.globalDynamicRights = globalDynamicRights;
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
