/*
 * Sequence of available line entries, used as an ordinary ArrayList.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/*
 TEL_AvailableLineDetailsList ::= SEQUENCE OF TEL_AvailableLineDetails
 */
public class AsnAvailableLineDetailsList extends ArrayList<AsnAvailableLineDetails>
{
	private static final long serialVersionUID = 1L;

	public AsnAvailableLineDetailsList()
	{
	}

	/**
	 * Copies the given list's elements in order; a null list throws NullPointerException from
	 * ArrayList.
	 */
	@SuppressWarnings("unused")
	public AsnAvailableLineDetailsList(@Nonnull final List<AsnAvailableLineDetails> collection)
	{
		super(collection);
	}
}
