/*
 * Holds the user data returned for a verified token: a validity end time, a type, identity,
 * address and phone strings, a home server, static rights, a contact record and a property bag,
 * all serializable. Every field starts non-null, so each @Nonnull getter has a value before any
 * setter runs. Strings start empty, integers start at 0, and nested objects are newly constructed.
 * Getters return the stored objects themselves and setters keep the given references, so changing
 * a returned nested object changes this result.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class 
AsnTokenVerifyResult
implements	Serializable
{
	/**
	 * Fixed serialization version: serialized instances are read back only by a class that
	 * declares the same number.
	 */
	private static final long serialVersionUID = 1L;
    
	private AsnSystemTime stValidTo				= new AsnSystemTime();	// The validity end date.
	private Integer iType						= 0;					// The type.
	private String u8sDNPath					= "";					// The distinguished name path.
	private String u8sUserName					= "";					// The user name.
	private String u8sSIPURI					= "";					// The SIP URI.
	private String u8sobjectGUID				= "";					// The GUID for the user.
	private String u8sPhoneNumber				= "";					// The primary phone number.
	private String u8sPhoneSecondary			= "";					// The second phone number.
	private String u8sCallRecordingNumber		= "";					// The call recording number.
	private String u8sMailboxNumber				= "";					// The mailbox of the user.
	private String u8sHomeServer				= "";					// The server of the user.
	private Integer iUserStaticRights			= 0;					// The rights of the user.
	/**
	 * Starts as a fresh AsnNetDatabaseContact instead of null, so callers get an object from the
	 * getter even if no contact was ever set.
	 */
	private AsnNetDatabaseContact asnUserContact = new AsnNetDatabaseContact();		// The contact data structure of the user.
	private AsnUserPropertyBag asnUserPropertyBag = new AsnUserPropertyBag();		// The user property bag.

	/**
	 * Returns the held instance, not a copy, so editing it changes this result's validity end
	 * time.
	 */
	@Nonnull
	public AsnSystemTime getStValidTo()
	{
		return stValidTo;
	}

	/**
	 * Keeps the passed reference, so later changes the caller makes to that object are visible
	 * here.
	 */
	public void setStValidTo(@Nonnull AsnSystemTime stValidTo)
	{
		this.stValidTo = stValidTo;
	}

	@Nonnull
	public Integer getIType()
	{
		return iType;
	}

	public void setIType(@Nonnull Integer iType)
	{
		this.iType = iType;
	}

	@Nonnull
	public String getU8sDNPath()
	{
		return u8sDNPath;
	}

	public void setU8sDNPath(@Nonnull String u8sDNPath)
	{
		this.u8sDNPath = u8sDNPath;
	}

	@Nonnull
	public String getU8sUserName()
	{
		return u8sUserName;
	}

	public void setU8sUserName(@Nonnull String u8sUserName)
	{
		this.u8sUserName = u8sUserName;
	}

	@Nonnull
	public String getU8sSIPURI()
	{
		return u8sSIPURI;
	}

	public void setU8sSIPURI(@Nonnull String u8sSIPURI)
	{
		this.u8sSIPURI = u8sSIPURI;
	}

	@Nonnull
	public String getU8sobjectGUID()
	{
		return u8sobjectGUID;
	}

	public void setU8sobjectGUID(@Nonnull String u8sobjectGUID)
	{
		this.u8sobjectGUID = u8sobjectGUID;
	}

	@Nonnull
	public String getU8sPhoneNumber()
	{
		return u8sPhoneNumber;
	}

	public void setU8sPhoneNumber(@Nonnull String u8sPhoneNumber)
	{
		this.u8sPhoneNumber = u8sPhoneNumber;
	}

	@Nonnull
	public String getU8sPhoneSecondary()
	{
		return u8sPhoneSecondary;
	}

	public void setU8sPhoneSecondary(@Nonnull String u8sPhoneSecondary)
	{
		this.u8sPhoneSecondary = u8sPhoneSecondary;
	}

	@Nonnull
	public String getU8sCallRecordingNumber()
	{
		return u8sCallRecordingNumber;
	}

	public void setU8sCallRecordingNumber(@Nonnull String u8sCallRecordingNumber)
	{
		this.u8sCallRecordingNumber = u8sCallRecordingNumber;
	}

	@Nonnull
	public String getU8sMailboxNumber()
	{
		return u8sMailboxNumber;
	}

	public void setU8sMailboxNumber(@Nonnull String u8sMailboxNumber)
	{
		this.u8sMailboxNumber = u8sMailboxNumber;
	}

	@Nonnull
	public String getU8sHomeServer()
	{
		return u8sHomeServer;
	}

	public void setU8sHomeServer(@Nonnull String u8sHomeServer)
	{
		this.u8sHomeServer = u8sHomeServer;
	}

	@Nonnull
	public Integer getIUserStaticRights()
	{
		return iUserStaticRights;
	}

	public void setIUserStaticRights(@Nonnull Integer iUserStaticRights)
	{
		this.iUserStaticRights = iUserStaticRights;
	}

	@Nonnull
	public AsnNetDatabaseContact getAsnUserContact()
	{
		return asnUserContact;
	}

	public void setAsnUserContact(@Nonnull AsnNetDatabaseContact asnUserContact)
	{
		this.asnUserContact = asnUserContact;
	}

	/**
	 * Returns the same bag object this result holds, like the other nested getters.
	 */
	@Nonnull
	public AsnUserPropertyBag getAsnUserPropertyBag()
	{
		return asnUserPropertyBag;
	}

	public void setAsnUserPropertyBag(@Nonnull AsnUserPropertyBag asnUserPropertyBag)
	{
		this.asnUserPropertyBag = asnUserPropertyBag;
	}
}
