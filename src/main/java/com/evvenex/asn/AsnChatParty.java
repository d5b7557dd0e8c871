/*
 * Describes one chat participant as a serializable bean. The contact URI is preset to an empty
 * string and the contact rights to 0, and these are the only non-null fields. Display name, last
 * read sequence ID, read-notify flag, contact information and optional parameters start null.
 * Getters and setters store and return references directly, with no validation.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatParty implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String u8sContactURI = "";
    private String u8sDisplayName = null;
	private Integer iContactRights = 0;
	/**
	 * Null means no value was set. Code that compares sequence IDs must check for null before
	 * unboxing, or it throws.
	 */
	private Integer iLastReadSequenceID =  null;
	private Boolean bReadNotifySupported = null;
	private AsnNetDatabaseContact contactInformation = null;
	private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public String getU8sContactURI()
	{
		return u8sContactURI;
	}

	public void setU8sContactURI(@Nonnull String value)
	{
		u8sContactURI = value;
	}

	@Nullable	
	public String getU8sDisplayName()
	{
		return u8sDisplayName;
	}

	public void setU8sDisplayName(@Nullable String value)
	{
		u8sDisplayName = value;
	}

	@Nonnull
	public Integer getIContactRights()
	{
		return iContactRights;
	}

	public void setIContactRights(@Nonnull Integer value)
	{
		iContactRights = value;
	}

	@Nullable
	public Integer getILastReadSequenceID()
	{
		return iLastReadSequenceID;
	}

	public void setILastReadSequenceID(@Nullable Integer value)
	{
		iLastReadSequenceID = value;
	}

	@Nullable
	public Boolean getBReadNotifySupported()
	{
		return bReadNotifySupported;
	}

	public void setBReadNotifySupported(@Nullable Boolean value)
	{
		bReadNotifySupported = value;
	}

	@Nullable
	public AsnNetDatabaseContact getContactInformation()
	{
		return contactInformation;
	}

	public void setContactInformation(@Nullable AsnNetDatabaseContact value)
	{
		contactInformation = value;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams()
	{
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters value)
	{
		optionalParams = value;
	}
}
