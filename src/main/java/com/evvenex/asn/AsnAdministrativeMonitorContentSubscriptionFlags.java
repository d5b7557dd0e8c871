package com.evvenex.asn;

/**
 * 
 * This enumeration describes the flags that can be included in a AdministrativeMonitorContentSubscribe request.
 * 
 */
public enum AsnAdministrativeMonitorContentSubscriptionFlags {

	/**
	 * 'No MonitorGroup Changes.'.
	 */
	EADMINISTRATIVEMONITORCONTENTGROUPNOEVENTS(0), 

	/**
	 * 'AdministrativeMonitorGroup Changes.'.
	 */
	EADMINISTRATIVEMONITORCONTENTGROUPCHANGES(1), 

	;

	/**
	 * Code per constant. 0 asks for no monitor group events, 1 for monitor group changes.
	 */
	private int value;

	AsnAdministrativeMonitorContentSubscriptionFlags(int value) {
		this.value = value;
	}

	/**
	 * 
	 * @return {@link int}
	 */
	public int getValue() {
		return value;
	}
}
