/*
 * Typed ArrayList of AsnConfigurationManagerConfigurationOpStatus, with an empty constructor and a
 * copy constructor that shares the given elements.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnConfigurationManagerConfigurationOpStatusList extends ArrayList<AsnConfigurationManagerConfigurationOpStatus>
{
	private static final long serialVersionUID = 1L;

	public AsnConfigurationManagerConfigurationOpStatusList() {
		super();
	}

	public AsnConfigurationManagerConfigurationOpStatusList(List<AsnConfigurationManagerConfigurationOpStatus> list) {
		super(list);

	}

}
