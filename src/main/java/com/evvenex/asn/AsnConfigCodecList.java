/*
 * Typed ArrayList of AsnConfigCodec with an empty constructor and a shallow copy constructor.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnConfigCodecList extends ArrayList<AsnConfigCodec>
{
	private static final long serialVersionUID = 1L;

	public AsnConfigCodecList() {
		super();
	}

	public AsnConfigCodecList(List<AsnConfigCodec> list) {
		super(list);

	}

}
