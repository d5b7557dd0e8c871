/*
 * Lists schema extension versions with explicit int codes that differ from the version in each
 * name. For example, ESCHEMAEXTENSIONVERSION6 has value 3 and not-detectable has -1.
 */
package com.evvenex.asn;

public enum AsnMgmtSchemaExtensionVersion {
	ESCHEMAEXTENSIONVERSIONNOTDETECTABLE(-1),
	ESCHEMAEXTENSIONVERSIONNONE(0),
	ESCHEMAEXTENSIONVERSION3(1),
	ESCHEMAEXTENSIONVERSION4(2),
	ESCHEMAEXTENSIONVERSION6(3);
	private int value;
	
	AsnMgmtSchemaExtensionVersion(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
}
