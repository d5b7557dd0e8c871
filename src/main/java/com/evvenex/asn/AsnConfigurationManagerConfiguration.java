/*
 * Configuration held as an ArrayList of AsnConfigurationManagerConfigurationSetting entries; the
 * list constructor makes a shallow copy, and two entries may share the same key.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnConfigurationManagerConfiguration extends ArrayList<AsnConfigurationManagerConfigurationSetting>
{
	private static final long serialVersionUID = 1L;

	public AsnConfigurationManagerConfiguration() {
		super();
	}

	public AsnConfigurationManagerConfiguration(List<AsnConfigurationManagerConfigurationSetting> list) {
		super(list);

	}

}
