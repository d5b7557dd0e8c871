/*
 * Carries a block transfer request for computer records: an operation mode, a source type and
 * source computer name, UIDs of objects to delete, profiles to transfer, a default profile and
 * optional parameters. The first three fields start non-null (first enum constant, 0, empty
 * string) to match their @Nonnull getters. The last four start null and come back through
 * @Nullable getters, so readers must check them before use.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class 
AsnUMReplicatorBlockTransferComputerArgument
implements	Serializable
{
	private static final long serialVersionUID = 1L;
    
	/**
	 * values()[0] is the first declared constant, FULLSYNC, so reordering the enum's constants
	 * would change this default.
	 */
	private AsnUMReplicatorBlockTransferComputerArgumentEnum enuOperationmode	= AsnUMReplicatorBlockTransferComputerArgumentEnum.values()[0];
	private Integer iSourceType									= 0;
	private String u8sSourceComputerName						= "";
	/**
	 * Stays null until a setter supplies a list; readers must treat null as "no list given".
	 */
	private UTF8StringList sequ8sObjectUIDsToDelete				= null;
	private AsnComputerReplicateList computerProfileListToTransfer = null;
	private AsnComputerReplicate computerDefaultProfile			= null;
	private AsnOptionalParameters optionalParams				= null;

	@Nonnull
	public AsnUMReplicatorBlockTransferComputerArgumentEnum getEnuOperationmode()
	{
		return enuOperationmode;
	}

	/**
	 * Stores the mode as given; passing null would break the getter's non-null contract.
	 */
	public void setEnuOperationmode(@Nonnull AsnUMReplicatorBlockTransferComputerArgumentEnum enuOperationmode)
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
	public AsnComputerReplicateList getComputerProfileListToTransfer()
	{
		return computerProfileListToTransfer;
	}

	public void setComputerProfileListToTransfer(@Nullable AsnComputerReplicateList computerProfileListToTransfer)
	{
		this.computerProfileListToTransfer = computerProfileListToTransfer;
	}

	@Nullable
	public AsnComputerReplicate getComputerDefaultProfile()
	{
		return computerDefaultProfile;
	}

	public void setComputerDefaultProfile(@Nullable AsnComputerReplicate computerDefaultProfile)
	{
		this.computerDefaultProfile = computerDefaultProfile;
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
