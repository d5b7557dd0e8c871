/*
 * Phone number types with codes -1 to 3, each one less than its ordinal. For example, PRIMARY has
 * ordinal 2 and code 1.
 */
package com.evvenex.asn;

public enum AsnContactPhoneLineType {
	IPHONENUMBERTYPEALL(-1),
	IPHONENUMBERTYPEUNKNOWN(0),
	IPHONENUMBERTYPEPRIMARY(1),
	IPHONENUMBERTYPESECONDARY(2),
	IPHONENUMBERTYPEOTHEROWNNUMBER(3);

	private int value;

	private AsnContactPhoneLineType(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

}
