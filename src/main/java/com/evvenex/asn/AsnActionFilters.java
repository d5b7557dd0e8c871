/*
 * Ordered list of action filter entries; the list constructor copies the given list's references,
 * not the entries themselves.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

/**
 * ASN.1 Definition Conversion Object Class:
 * ActionFilters
 */
public class AsnActionFilters extends ArrayList<AsnActionFilterEntry> {
	private static final long serialVersionUID = 1L;

	public AsnActionFilters() {
	}

	public AsnActionFilters(List<AsnActionFilterEntry> list) {
		super(list);
	}
}
