/*
 * Result of the preferred-contact-reference request: a found flag, four strings u8sEntryID,
 * u8sStoreID, u8sDBID and u8sDisplayName, and an optional parameter block. Every field but the
 * optional block starts non-null, the flag as false and each string as empty, so a fresh result
 * reads as not found with blank identifiers.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetPreferredContactRefResult implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed Boolean defaulting to false; the class does not tie it to the four strings, so a
	 * caller can fill in identifiers while this stays false.
	 */
	private Boolean bContactRefFound = false;
	private String u8sEntryID = "";
	private String u8sStoreID = "";
	private String u8sDBID = "";
	private String u8sDisplayName = "";
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public Boolean getBContactRefFound() 
	{
		return bContactRefFound;
	}
	public void setBContactRefFound(@Nonnull Boolean bContactRefFound) 
	{
		this.bContactRefFound = bContactRefFound;
	}
	@Nonnull
	public String getU8sEntryID() 
	{
		return u8sEntryID;
	}
	public void setU8sEntryID(@Nonnull String u8sEntryID) 
	{
		this.u8sEntryID = u8sEntryID;
	}
	@Nonnull
	public String getU8sStoreID() 
	{
		return u8sStoreID;
	}
	public void setU8sStoreID(@Nonnull String u8sStoreID) 
	{
		this.u8sStoreID = u8sStoreID;
	}
	@Nonnull
	public String getU8sDBID() 
	{
		return u8sDBID;
	}
	public void setU8sDBID(@Nonnull String u8sDBID) 
	{
		this.u8sDBID = u8sDBID;
	}
	@Nonnull
	public String getU8sDisplayName() 
	{
		return u8sDisplayName;
	}
	public void setU8sDisplayName(@Nonnull String u8sDisplayName) 
	{
		this.u8sDisplayName = u8sDisplayName;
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
