/*
 * Plain ArrayList of AsnOptionalParam values; the second constructor copies the given list's
 * elements in its iteration order.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnOptionalParameters extends ArrayList<AsnOptionalParam> {
	private static final long serialVersionUID = 1L;

	public AsnOptionalParameters() {
		super();
	}
	public AsnOptionalParameters(List<AsnOptionalParam> initialContent) {
		super(initialContent);
	}
}
