/*
 * Carries a block transfer request for user records: an operation mode, source type, source
 * computer name, UIDs to delete, user profiles to transfer, a default user profile and optional
 * parameters. The first three fields start with non-null defaults (first enum constant, 0, empty
 * string) that back their @Nonnull getters. The other four start null and come back through
 * @Nullable getters, so callers check them before reading.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class 
AsnUMReplicatorBlockTransferUsersArgument
implements	Serializable
{
	private static final long serialVersionUID = 1L;
    
	/**
	 * values()[0] yields FULLSYNC, the first declared constant, so reordering the enum would
	 * change the default mode.
	 */
	private AsnUMReplicatorBlockTransferUsersArgumentEnum enuOperationmode	= AsnUMReplicatorBlockTransferUsersArgumentEnum.values()[0];
	private Integer iSourceType									= 0;
	private String u8sSourceComputerName						= "";
	private UTF8StringList sequ8sObjectUIDsToDelete				= null;
	/**
	 * Null until set; a request may carry no user profile list at all.
	 */
	private AsnUserReplicateList userProfileListToTransfer		= null;
	private AsnUserReplicate userDefaultProfile					= null;
	private AsnOptionalParameters optionalParams				= null;

	@Nonnull
	public AsnUMReplicatorBlockTransferUsersArgumentEnum getEnuOperationmode()
	{
		return enuOperationmode;
	}

	public void setEnuOperationmode(@Nonnull AsnUMReplicatorBlockTransferUsersArgumentEnum enuOperationmode)
	{
		this.enuOperationmode = enuOperationmode;
	}

	@Nonnull
	public Integer getISourceType()
	{
		return iSourceType;
	}

	/**
	 * Stores the boxed value as given; the caller must pass non-null to keep the getter's
	 * contract.
	 */
	public void setISourceType(@Nonnull Integer iSourceType)
	{
		this.iSourceType = iSourceType;
	}

	@Nonnull
	public String getU8sSourceComputerName()
	{
		return u8sSourceComputerName;
	}

	public void setU8sSourceComputerName(@Nonnull String u8sSourceComputerName)
	{
		this.u8sSourceComputerName = u8sSourceComputerName;
	}

	@Nullable
	public UTF8StringList getSequ8sObjectUIDsToDelete()
	{
		return sequ8sObjectUIDsToDelete;
	}

	public void setSequ8sObjectUIDsToDelete(@Nullable UTF8StringList sequ8sObjectUIDsToDelete)
	{
		this.sequ8sObjectUIDsToDelete = sequ8sObjectUIDsToDelete;
	}

	@Nullable
	public AsnUserReplicateList getUserProfileListToTransfer()
	{
		return userProfileListToTransfer;
	}

	public void setUserProfileListToTransfer(@Nullable AsnUserReplicateList userProfileListToTransfer)
	{
		this.userProfileListToTransfer = userProfileListToTransfer;
	}

	@Nullable
	public AsnUserReplicate getUserDefaultProfile()
	{
		return userDefaultProfile;
	}

	public void setUserDefaultProfile(@Nullable AsnUserReplicate userDefaultProfile)
	{
		this.userDefaultProfile = userDefaultProfile;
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
