/*
 * List of AsnAbsentState entries; the copy constructor copies references only, so both lists share
 * the same state objects.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

/**
 * ASN.1 Definition Conversion Object Class:
 * AbsentStates
 */
public class AsnAbsentStates extends ArrayList<AsnAbsentState> {
	private static final long serialVersionUID = 1L;

	public AsnAbsentStates() {
	}

	public AsnAbsentStates(List<AsnAbsentState> list) {
		super(list);
	}
}
