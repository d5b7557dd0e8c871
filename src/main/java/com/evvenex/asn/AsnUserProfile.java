/*
 * Describes one user as a serializable bundle. It holds identity strings, phone numbers, a
 * monitor-line list with its rights value, login strings, further numbers and rights values, a
 * dynamic-rights list, a contact, a property bag and optional parameters. The constructor fills
 * every field except the optional parameters and the second static-rights value with an empty
 * string, zero or a new empty object, so the @Nonnull getters hold on a fresh instance.
 * AsnUserManagerUpdateUserProfileArgument creates one by default, and AsnUserProfileList collects
 * them.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUserProfile implements Serializable
{
	private static final long	serialVersionUID	= 1L;

									//Userinformation
	private Integer									iEnabled;
	private String									u8sDNPath;
	private String									u8sUserName;
	private String									u8sSIPURI;
	private String									u8sobjectGUID;

									//Phone Numbers
	private String									u8sPhoneNumber;
	private String									u8sPhoneSecondary;

									//ExtensionLines List
	private AsnUserMonitorLineList	userMonitorLineList;
	/**
	 * Stored with no range check and defaulted to 0; nothing in this class ties it to the contents
	 * of the monitor-line list.
	 */
	private Integer									iMonitorLineRights;

									//LogInInformation
	private String									u8sSAMAccountName;
	private String									u8sPassword;

									//Further stuff
	private String									u8sCallRecordingNumber;
	private String									u8sMailboxNumber;
	private String									u8sHomeServer;
	private Integer									iUserStaticRights;
	private Integer									iUserStaticRights2;

	//Lists
	private AsnUserDynamicRightsList	userDynamicRights;

	/**
	 * The contact and property bag are built non-null by the constructor and only replaced whole
	 * by their setters.
	 */
	private AsnNetDatabaseContact			asnUserContact;
	private AsnUserPropertyBag				asnUserPropertyBag;
	private AsnOptionalParameters			optionalParams;


//Constructor
	public AsnUserProfile()
	{
		// All defaults are set here rather than at declaration; deserialization does not call this
		// constructor, so a field absent from the stream stays null even where its getter is
		// marked @Nonnull.
		iEnabled = 0;
		u8sDNPath = "";
		u8sUserName = "";
		u8sSIPURI = "";
		u8sobjectGUID = "";
		u8sPhoneNumber = "";
		u8sPhoneSecondary = "";
		// Lists and nested objects are new for each instance, so two profiles share one only when
		// a setter is given the same object.
		userMonitorLineList = new AsnUserMonitorLineList();
		iMonitorLineRights = 0;
		u8sSAMAccountName = "";
		u8sPassword = "";
		u8sCallRecordingNumber = "";
		u8sMailboxNumber = "";
		u8sHomeServer = "";
		iUserStaticRights = 0;
		iUserStaticRights2 = null;
		userDynamicRights = new AsnUserDynamicRightsList();
		asnUserContact = new AsnNetDatabaseContact();
		asnUserPropertyBag = new AsnUserPropertyBag();
		// Optional parameters stay null until set, as in the argument classes.
		optionalParams = null;
	}


									//user details
	@Nonnull
	public Integer getIEnabled()
	{
		return iEnabled;
	}

	public void setIEnabled(@Nonnull Integer iEnabled)
	{
		this.iEnabled = iEnabled;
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

	//Phone Numbers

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

	//ExtensionLines List
	@Nonnull
	public AsnUserMonitorLineList getUserMonitorLineList()
	{
		// Returns the live list, not a copy; adding lines to it changes this profile without a
		// setter call.
		return userMonitorLineList;
	}

	public void setUserMonitorLineList(@Nonnull AsnUserMonitorLineList userMonitorLineList)
	{
		this.userMonitorLineList = userMonitorLineList;
	}

	//ExtensionLines List Rights
	@Nonnull
	public Integer getIMonitorLineRights()
	{
		return iMonitorLineRights;
	}

	public void setIMonitorLineRights(@Nonnull Integer iMonitorLineRights)
	{
		this.iMonitorLineRights = iMonitorLineRights;
	}

	//LogInInformation
	@Nonnull
	public String getU8sSAMAccountName()
	{
		return u8sSAMAccountName;
	}

	public void setU8sSAMAccountName(@Nonnull String u8sSAMAccountName)
	{
		this.u8sSAMAccountName = u8sSAMAccountName;
	}

	@Nonnull
	public String getU8sPassword()
	{
		return u8sPassword;
	}

	public void setU8sPassword(@Nonnull String u8sPassword)
	{
		this.u8sPassword = u8sPassword;
	}

	//Further stuff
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

	@Nullable //null allowed
	public Integer getIUserStaticRights2()
	{
		return iUserStaticRights2;
	}

	public void setIUserStaticRights2(@Nullable Integer iUserStaticRights2)
	{
		this.iUserStaticRights2 = iUserStaticRights2;
	}

	//lists
	@Nonnull
	public AsnUserDynamicRightsList getUserDynamicRights()
	{
		return userDynamicRights;
	}

	public void setUserDynamicRights(@Nonnull AsnUserDynamicRightsList userDynamicRights)
	{
		this.userDynamicRights = userDynamicRights;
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

	@Nonnull
	public AsnUserPropertyBag getAsnUserPropertyBag()
	{
		return asnUserPropertyBag;
	}

	public void setAsnUserPropertyBag(@Nonnull AsnUserPropertyBag asnUserPropertyBag)
	{
		this.asnUserPropertyBag = asnUserPropertyBag;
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
