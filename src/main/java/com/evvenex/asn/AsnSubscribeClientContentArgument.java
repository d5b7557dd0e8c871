/*
 * Serializable subscription request with an optional revision, optional event flags, an optional
 * list of group cluster IDs to restrict to, and optional extra parameters. Each field may be left
 * unset.
 */
package com.evvenex.asn;

import javax.annotation.Nullable;

public class AsnSubscribeClientContentArgument implements java.io.Serializable
	{
	private static final long serialVersionUID = 1;
	
	/**
	 * This field and the next two have no initializer, so Java starts them as null, just like
	 * optionalParams. Every getter in this class may therefore return null.
	 */
	@Nullable
	private Integer						iRevision;
	@Nullable
	private Integer						iEventFlagsToSubscribe;
	@Nullable 
	private UTF8StringList				u8sGroupClusterIDRestriction;
	@Nullable
	private AsnOptionalParameters		optionalParams					= null;

	    
	@Nullable
	public Integer getIRevision() 
		{
		return iRevision;
		}
	
	public void setIRevision(@Nullable Integer revision) 
		{
		this.iRevision = revision;
		}
	
	@Nullable
	public Integer getIEventFlagsToSubscribe() 
		{
		return iEventFlagsToSubscribe;
		}
	
	public void setIEventFlagsToSubscribe(@Nullable Integer eventFlagsToSubscribe) 
		{
		this.iEventFlagsToSubscribe = eventFlagsToSubscribe;
		}
	
	/**
	 * Returns the stored list itself, or null when none has been set.
	 */
	@Nullable
	public UTF8StringList getU8sGroupClusterIDRestriction() 
		{
		return u8sGroupClusterIDRestriction;
		}
	
	public void setU8sGroupClusterIDRestriction(@Nullable UTF8StringList u8sGroupClusterIDRestriction) 
		{
		this.u8sGroupClusterIDRestriction = u8sGroupClusterIDRestriction;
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
