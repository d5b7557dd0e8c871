/*
 * Serializable ArrayList of phone book entries; the second constructor copies the given list's
 * elements in their iteration order.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnDBPhoneBookList extends ArrayList<AsnDBPhoneBook> {
	private static final long serialVersionUID = 1L;

	public AsnDBPhoneBookList()
	{
		super();
	}

	public AsnDBPhoneBookList(final List<AsnDBPhoneBook> list)
	{
		super(list);
	}

}
