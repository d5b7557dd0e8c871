package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

/**
 * Representation of AsnJournalEntryChangedList SEQUENCE OF.
 */
public class AsnJournalEntryChangedList extends ArrayList<AsnJournalEntryChangedArgument>
{
	private static final long	serialVersionUID	= 1L;

	/**
	 * Instantiates a new AsnJournalEntryChangedList
	 */
	public AsnJournalEntryChangedList()
	{
		super();
	}

	/**
	 * Instantiates a new AsnJournalEntryChangedList with a list of elements
	 * @param l_ list for initialization
	 */
	public AsnJournalEntryChangedList(List<AsnJournalEntryChangedArgument> l_)
	{
		// Copies the element references of l_ into this list and does not keep l_ itself. A null
		// l_ throws NullPointerException.
		super(l_);
	}
}
