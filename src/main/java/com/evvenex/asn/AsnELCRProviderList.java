/*
 * Serializable ArrayList of providers; the second constructor copies the given list's elements in
 * order.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnELCRProviderList extends ArrayList<AsnELCRProvider> {
	private static final long serialVersionUID = 1L;

	public AsnELCRProviderList()
	{
		super();
	}

	public AsnELCRProviderList(final List<AsnELCRProvider> list)
	{
		super(list);
	}

}
