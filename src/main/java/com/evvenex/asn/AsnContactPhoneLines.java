/*
 * Ordered list of contact phone lines; the list constructor copies the element references into a
 * new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnContactPhoneLines extends ArrayList<AsnContactPhoneLine> {

	private static final long serialVersionUID = 1L;

	public AsnContactPhoneLines() {

	}

	public AsnContactPhoneLines(List<AsnContactPhoneLine> list) {
		super(list);
	}

}
