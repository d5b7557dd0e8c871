/*
 * A serializable argument pairing a cross-reference ID with an AsnCERFileOperationStatusEnum
 * status and an optional string. AsnCERFileOperationStatusOperation and its admin variant both
 * name it as their argument class.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCERFileOperationStatusArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnCERFileOperationStatusArgument()
	{
		u8sCrossRefID = "";
		// values()[0] is the first declared constant, NOERROR with value 0, so reordering the enum
		// changes this default.
		eStatus = AsnCERFileOperationStatusEnum.values()[0]; 
		// This starts as null, not empty, so readers of the @Nullable getter must handle null.
		u8sStrOptionalString = null; // "Optional"
	}
	
	
	private String u8sCrossRefID;
	private AsnCERFileOperationStatusEnum eStatus;
	private String u8sStrOptionalString;
	
    @Nonnull
    public String getU8sCrossRefID() {
		return u8sCrossRefID;
	}
    public void setU8sCrossRefID( @Nonnull String u8sCrossRefID) {
		this.u8sCrossRefID = u8sCrossRefID;
	}
    @Nonnull
    public AsnCERFileOperationStatusEnum getEStatus() {
		return eStatus;
	}
    public void setEStatus( @Nonnull AsnCERFileOperationStatusEnum eStatus) {
		this.eStatus = eStatus;
	}
    @Nullable
    public String getU8sStrOptionalString() {
		return u8sStrOptionalString;
	}
    public void setU8sStrOptionalString( @Nullable String u8sStrOptionalString) {
		this.u8sStrOptionalString = u8sStrOptionalString;
	}
	
}
