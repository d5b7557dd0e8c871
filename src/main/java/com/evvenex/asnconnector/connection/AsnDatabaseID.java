/*
 * Enumerates five database identifiers, each with a fixed string code returned by getValue.
 */
package com.evvenex.asnconnector.connection;

public enum AsnDatabaseID {
	CTI_SERVER("DB11"),
	FAKE_DATABASE("DB15"),
	FEDERATION("DB23"),
	LOCAL_ADDRESS_BOOK("DB03"),
	MOBILE_PHONE_BOOK("DB29");

	private String value;

	AsnDatabaseID(String _value) {
		value = _value;
	}

	public String getValue() {
		return value;
	}
}
