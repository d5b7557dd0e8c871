package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

/**
 * A named list type for profiles. The list constructor copies element references, not the profiles
 * themselves.
 */
public class AsnComputerProfileList extends ArrayList<AsnComputerProfile>
{
	private static final long serialVersionUID = 1L;

	public AsnComputerProfileList() {
		super();
	}

	public AsnComputerProfileList(List<AsnComputerProfile> list) {
		super(list);

	}

}
