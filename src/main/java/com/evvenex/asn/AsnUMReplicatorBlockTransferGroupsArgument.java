/*
 * Carries a block transfer request for group records: an operation mode, source type, source
 * computer name, UIDs of objects to delete, group profiles to transfer, a default group profile
 * and optional parameters. Mode, type and name start non-null (first enum constant, 0, empty
 * string) to satisfy their @Nonnull getters. The remaining four start null and are returned by
 * @Nullable getters, so each use needs a null check.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class 
AsnUMReplicatorBlockTransferGroupsArgument
implements	Serializable
{
	private static final long serialVersionUID = 1L;
    
	/**
	 * Takes the first declared constant, FULLSYNC, as the default mode; its position in the enum
	 * decides this.
	 */
	private AsnUMReplicatorBlockTransferGroupsArgumentEnum enuOperationmode = AsnUMReplicatorBlockTransferGroupsArgumentEnum.values()[0];
	private Integer iSourceType							= 0;
	private String u8sSourceComputerName				= "";
	private UTF8StringList sequ8sObjectUIDsToDelete		= null;
	/**
	 * Null until set; readers must handle the case where no group profile list was supplied.
	 */
	private AsnGroupReplicateList groupProfileListToTransfer = null;
	private AsnGroupReplicate groupDefaultProfile		= null;
	private AsnOptionalParameters optionalParams		= null;

	@Nonnull
	public AsnUMReplicatorBlockTransferGroupsArgumentEnum getEnuOperationmode()
	{
		return enuOperationmode;
	}

	public void setEnuOperationmode(@Nonnull AsnUMReplicatorBlockTransferGroupsArgumentEnum enuOperationmode)
	{
		this.enuOperationmode = enuOperationmode;
	}

	@Nonnull
	public Integer getISourceType()
	{
		return iSourceType;
	}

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
	public AsnGroupReplicateList getGroupProfileListToTransfer()
	{
		return groupProfileListToTransfer;
	}

	public void setGroupProfileListToTransfer(@Nullable AsnGroupReplicateList groupProfileListToTransfer)
	{
		this.groupProfileListToTransfer = groupProfileListToTransfer;
	}

	@Nullable
	public AsnGroupReplicate getGroupDefaultProfile()
	{
		return groupDefaultProfile;
	}

	/**
	 * Accepts null, since the default profile is optional in this request.
	 */
	public void setGroupDefaultProfile(@Nullable AsnGroupReplicate groupDefaultProfile)
	{
		this.groupDefaultProfile = groupDefaultProfile;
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
