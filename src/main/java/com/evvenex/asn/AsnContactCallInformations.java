/*
 * A typed ArrayList of call-information records. The second constructor copies the given list's
 * elements into a new list, and passing null to it throws.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnContactCallInformations extends ArrayList<AsnContactCallInformation>
{
	private static final long serialVersionUID = 1L;

	public AsnContactCallInformations()
	{
		super();
	}

	public AsnContactCallInformations(List<AsnContactCallInformation> collection)
	{
		super(collection);
	}

}
