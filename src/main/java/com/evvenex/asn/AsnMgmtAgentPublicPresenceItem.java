/*
 * Serializable pair of a string URI that starts empty and an Integer presence value that starts at
 * 0, each with a plain getter and setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtAgentPublicPresenceItem implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	@Nonnull
	private String u8sAgentURI = "";
	/**
	 * No range is checked on this value, so any Integer set here is carried through unchanged.
	 */
	@Nonnull 
	private Integer iPublicAgentPresence = 0;
			
	@Nonnull
	public String getU8sAgentURI()
	{
		return u8sAgentURI;
	}
	public void setU8sAgentURI(@Nonnull String u8sAgentURI)
	{
		this.u8sAgentURI = u8sAgentURI;
	}
	@Nonnull 
	public Integer getIPublicAgentPresence()
	{
		return iPublicAgentPresence;
	}
	public void setIPublicAgentPresence(@Nonnull Integer iPublicAgentPresence)
	{
		this.iPublicAgentPresence = iPublicAgentPresence;
	}
}
