/*
 * Result of a removal request holding one flag.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/*
 BT_RemoveElementResult ::= SEQUENCE     {
         bRemoved        BOOL
    }

 */

public class AsnBinaryTransferRemoveElementResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	/*
		bRemoved        BOOL
	 */
	@Nonnull
	private Boolean bRemoved = false;

	/**
	 * Starts false, so a result reads as not removed until setBRemoved is called with true.
	 */
	@Nonnull
	public Boolean getBRemoved()
	{
		return bRemoved;
	}

	public void setBRemoved(@Nonnull final Boolean BRemoved)
	{
		this.bRemoved = BRemoved;
	}
}
