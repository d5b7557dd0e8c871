/*
 * A typed ArrayList of user profiles; the copy constructor takes the given list's elements into a
 * new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnUserProfileList extends ArrayList<AsnUserProfile>
{
	private static final long	serialVersionUID	= 1L;

	public AsnUserProfileList()
	{
		super();
	}

	public AsnUserProfileList(List<AsnUserProfile> lst)
	{
		super(lst);
	}

}
