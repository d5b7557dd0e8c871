/*
 * Result of a forward: the original transfer ID and the forwarded transfer ID, both strings
 * starting empty, each with a plain getter and setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/*
 BT_ForwardElementResult ::= SEQUENCE     {
		 u8sOrigTransferID    MACRO UTF8,
		 u8sForwardTransferID MACRO UTF8
    }

 */
public class AsnBinaryTransferForwardElementResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	/*
		u8sOrigTransferID    MACRO UTF8,
		u8sForwardTransferID MACRO UTF8
	 */
	@Nonnull
	private String u8sOrigTransferID = "";
	/**
	 * Separate from u8sOrigTransferID; both start empty, so a fresh result holds two empty IDs
	 * rather than nulls.
	 */
	@Nonnull
	private String u8sForwardTransferID = "";

	@Nonnull
	public String getU8sOrigTransferID()
	{
		return u8sOrigTransferID;
	}

	public void setU8sOrigTransferID(@Nonnull final String U8sOrigTransferID)
	{
		this.u8sOrigTransferID = U8sOrigTransferID;
	}

	@Nonnull
	public String getU8sForwardTransferID()
	{
		return u8sForwardTransferID;
	}

	public void setU8sForwardTransferID(@Nonnull final String U8sForwardTransferID)
	{
		this.u8sForwardTransferID = U8sForwardTransferID;
	}
}
