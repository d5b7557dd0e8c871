/*
 * Argument for committing a replication transaction: a transaction id, declared non-null, and
 * optional parameters that stay null until set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class 
AsnUMReplicatorCommitTransactionArgument
implements	Serializable
{
	private static final long serialVersionUID = 1L;
    
	private String u8sTransactionID				= "";
	private AsnOptionalParameters optionalParams= null;

	@Nonnull
	public String getU8sTransactionID()
	{
		return u8sTransactionID;
	}

	public void setU8sTransactionID(@Nonnull String u8sTransactionID)
	{
		this.u8sTransactionID = u8sTransactionID;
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
