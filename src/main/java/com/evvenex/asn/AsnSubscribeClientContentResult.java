/*
 * Serializable reply carrying a revision number and optional extra parameters.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSubscribeClientContentResult implements java.io.Serializable
	{
	private static final long serialVersionUID = 1;
	
	/**
	 * Starts at 0, so the getter returns a number even when no revision was stored. Callers of the
	 * setter must keep it non-null, because the annotation is not checked at runtime.
	 */
	@Nonnull
	private Integer						iRevision 						= 0;
	@Nullable
	private AsnOptionalParameters		optionalParams					= null;
	
	@Nonnull
	public Integer getIRevision() 
		{
		return iRevision;
		}
	
	public void setIRevision(@Nonnull Integer iRevision) 
		{
		this.iRevision = iRevision;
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
