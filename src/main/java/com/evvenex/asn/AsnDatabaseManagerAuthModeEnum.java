/*
 * Three authentication modes, each carrying a fixed int code (0, 1 or 2) returned by getValue.
 */
package com.evvenex.asn;

public enum AsnDatabaseManagerAuthModeEnum {
	EAUTHIMPLICITWINDOWS(0),
	EAUTHEXPLICITSQL(1),
	EAUTHEXPLICITWINDOWS(2);

	private int value;

	AsnDatabaseManagerAuthModeEnum(final int value) {
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
