/*
 * Error codes for a user search; getValue returns each constant's fixed number, for example 1 for
 * INVALIDPARAMETERS.
 */
package com.evvenex.asn;

/*
<AdminFindUserErrorEnum> ::= ENUMERATED
{
	success			(0),
	invalidParameters	(1),
	accessDenied	(2),
	...
}
*/

public enum AsnAdminFindUserErrorEnum
{
	SUCCESS(0), INVALIDPARAMETERS(1), ACCESSDENIED(2);

	private int value;

	private AsnAdminFindUserErrorEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}
