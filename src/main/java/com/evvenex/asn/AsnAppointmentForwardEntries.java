/*
 * A serializable list of forwarding entries; the second constructor copies the given list's
 * elements into a new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnAppointmentForwardEntries extends ArrayList<AsnAppointmentForwardEntry>
{
	private static final long serialVersionUID = 1L;

	public AsnAppointmentForwardEntries() {}
	public AsnAppointmentForwardEntries(List<AsnAppointmentForwardEntry> lst) { super(lst); }
}
