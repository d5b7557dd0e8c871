/*
 * Two ways of dealing with connected IDs, normal and ignore, coded 0 and 1.
 */
package com.evvenex.asn;

public enum AsnEConnectedIdDealing {
	ECONNECTEDIDDEALINGNORMAL(0),
	ECONNECTEDIDDEALINGIGNORE(1);

	private int value;

	AsnEConnectedIdDealing(final int value) {
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}

}
