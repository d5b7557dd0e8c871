/*
 * Wraps a single list of string pairs as a user's property bag.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnUserPropertyBag implements Serializable
{
	private static final long	serialVersionUID	= 1L;
	private AsnStringPairList asnProperties;


//Constructor
	public AsnUserPropertyBag()
	{
		// Created here so the @Nonnull getter holds on a new bag; the setter replaces the list
		// whole.
		asnProperties = new AsnStringPairList();
	}


	@Nonnull
	public AsnStringPairList getAsnProperties()
	{
		return asnProperties;
	}

	public void setAsnProperties(@Nonnull AsnStringPairList asnProperties)
	{
		this.asnProperties = asnProperties;
	}


}
