/*
 * A list of AsnChatParty entries. The second constructor copies the given list's elements into a
 * new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnChatParties extends ArrayList<AsnChatParty>
{
	private static final long serialVersionUID = 1L;

	public AsnChatParties()
	{
		super();
	}

	public AsnChatParties(List<AsnChatParty> list)
	{
		super(list);
	}
}
