/*
 * Holds one bulk update as plain serializable state. It carries an old and a new sync-state
 * string, a last-page flag, and, for user, group and computer profiles, three lists each of added,
 * changed and deleted entries, plus optional parameters. Nothing here computes or validates: each
 * setter stores its argument and each getter returns that same reference, so changing a returned
 * list changes this object. AsnUserManagerUpdateOperation names this class as its argument type.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUserManagerUpdateArgument implements Serializable
{
	/**
	 * The explicit version stops Java from deriving one from the class shape. Field initializers
	 * do not run on deserialization, so a field missing from an older stream comes back null, not
	 * with its initializer value.
	 */
	private static final long	serialVersionUID	= 1L;

	private String							syncstateOld							= "";
	private String							syncstateNew							= "";
	/**
	 * The flag is a boxed Boolean, so setBLastPage(null) is accepted, and a caller that unboxes
	 * the getter's result would then throw NullPointerException.
	 */
	private Boolean							bLastPage									= false;

	/**
	 * All nine change lists start null; null (never set) and an empty list are different values,
	 * so readers must check each one.
	 */
	private AsnUserProfileList	lstUserProfilesAdded			= null;
	private AsnUserProfileList	lstUserProfilesChanged			= null;
	/**
	 * Deleted entries are given only as strings in a UTF8StringList, not as full profiles like the
	 * added and changed lists.
	 */
	private UTF8StringList			lstUserProfilesDeleted		= null;

	private AsnGroupProfileList	lstGroupProfilesAdded			= null;
	private AsnGroupProfileList	lstGroupProfilesChanged			= null;
	private UTF8StringList			lstGroupProfilesDeleted		= null;

	private AsnComputerProfileList	lstComputerProfilesAdded		= null;
	private AsnComputerProfileList	lstComputerProfilesChanged	= null;
	private UTF8StringList			lstComputerProfilesDeleted	= null;

	private AsnOptionalParameters	optionalParams						= null;


	@Nonnull
	public String getSyncstateOld()
	{
		return syncstateOld;
	}

	public void setSyncstateOld(@Nonnull String syncstateOld)
	{
		this.syncstateOld = syncstateOld;
	}

	@Nonnull
	public String getSyncstateNew()
	{
		return syncstateNew;
	}

	public void setSyncstateNew(@Nonnull String syncstateNew)
	{
		this.syncstateNew = syncstateNew;
	}

	@Nonnull
	public Boolean getBLastPage()
	{
		return bLastPage;
	}

	public void setBLastPage(@Nonnull Boolean bLastPage)
	{
		this.bLastPage = bLastPage;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to it alters this argument.
	 */
	@Nullable
	public AsnUserProfileList getLstUserProfilesAdded()
	{
		return lstUserProfilesAdded;
	}

	public void setLstUserProfilesAdded(@Nullable AsnUserProfileList lstUserProfilesAdded)
	{
		this.lstUserProfilesAdded = lstUserProfilesAdded;
	}

	@Nullable
	public AsnUserProfileList getLstUserProfilesChanged()
	{
		return lstUserProfilesChanged;
	}

	public void setLstUserProfilesChanged(@Nullable AsnUserProfileList lstUserProfilesChanged)
	{
		this.lstUserProfilesChanged = lstUserProfilesChanged;
	}

	@Nullable
	public UTF8StringList getLstUserProfilesDeleted()
	{
		return lstUserProfilesDeleted;
	}

	public void setLstUserProfilesDeleted(@Nullable UTF8StringList lstUserProfilesDeleted)
	{
		this.lstUserProfilesDeleted = lstUserProfilesDeleted;
	}

	@Nullable
	public AsnGroupProfileList getLstGroupProfilesAdded()
	{
		return lstGroupProfilesAdded;
	}

	public void setLstGroupProfilesAdded(@Nullable AsnGroupProfileList lstGroupProfilesAdded)
	{
		this.lstGroupProfilesAdded = lstGroupProfilesAdded;
	}

	@Nullable
	public AsnGroupProfileList getLstGroupProfilesChanged()
	{
		return lstGroupProfilesChanged;
	}

	public void setLstGroupProfilesChanged(@Nullable AsnGroupProfileList lstGroupProfilesChanged)
	{
		this.lstGroupProfilesChanged = lstGroupProfilesChanged;
	}

	@Nullable
	public UTF8StringList getLstGroupProfilesDeleted()
	{
		return lstGroupProfilesDeleted;
	}

	public void setLstGroupProfilesDeleted(@Nullable UTF8StringList lstGroupProfilesDeleted)
	{
		this.lstGroupProfilesDeleted = lstGroupProfilesDeleted;
	}

	@Nullable
	public AsnComputerProfileList getLstComputerProfilesAdded()
	{
		return lstComputerProfilesAdded;
	}

	public void setLstComputerProfilesAdded(@Nullable AsnComputerProfileList lstComputerProfilesAdded)
	{
		this.lstComputerProfilesAdded = lstComputerProfilesAdded;
	}

	@Nullable
	public AsnComputerProfileList getLstComputerProfilesChanged()
	{
		return lstComputerProfilesChanged;
	}

	public void setLstComputerProfilesChanged(@Nullable AsnComputerProfileList lstComputerProfilesChanged)
	{
		this.lstComputerProfilesChanged = lstComputerProfilesChanged;
	}

	@Nullable
	public UTF8StringList getLstComputerProfilesDeleted()
	{
		return lstComputerProfilesDeleted;
	}

	public void setLstComputerProfilesDeleted(@Nullable UTF8StringList lstComputerProfilesDeleted)
	{
		this.lstComputerProfilesDeleted = lstComputerProfilesDeleted;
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
