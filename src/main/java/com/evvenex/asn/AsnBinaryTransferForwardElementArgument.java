/*
 * Argument for forwarding an element: a single transfer ID string that starts empty and is read or
 * replaced by its accessors.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/*
 BT_ForwardElementArgument ::= SEQUENCE     {
         u8sTransferID       MACRO UTF8
    }
 */

public class AsnBinaryTransferForwardElementArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	/*
		u8sTransferID       MACRO UTF8
	 */
	@Nonnull
	private String u8sTransferID = "";

	@Nonnull
	public String getU8sTransferID()
	{
		return u8sTransferID;
	}

	/**
	 * Stores the ID as given, without checks.
	 */
	public void setU8sTransferID(@Nonnull final String U8sTransferID)
	{
		this.u8sTransferID = U8sTransferID;
	}
}
