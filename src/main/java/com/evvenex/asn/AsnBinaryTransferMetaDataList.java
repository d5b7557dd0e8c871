/*
 * List of binary transfer metadata entries, behaving as a plain ArrayList.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/*
 BT_MetaDataList ::= SEQUENCE OF BT_MetaData
 */
public class AsnBinaryTransferMetaDataList extends ArrayList<AsnBinaryTransferMetaData>
{
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unused")
	public AsnBinaryTransferMetaDataList()
	{
	}

	/**
	 * Copies the given list's elements in order; passing null throws NullPointerException.
	 */
	@SuppressWarnings("unused")
	public AsnBinaryTransferMetaDataList(@Nonnull final List<AsnBinaryTransferMetaData> collection)
	{
		super(collection);
	}
}
