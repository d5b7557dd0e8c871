/*
 * Error codes for fetching a computer profile; getValue returns each constant's fixed number, for
 * example 2 for COMPUTERNOTFOUND.
 */
package com.evvenex.asn;

/*
<AdminGetComputerProfileErrorEnum> ::= ENUMERATED
{
	success           (0),
	accessDenied      (1),
	computerNotFound  (2),
	...
}
*/

public enum AsnAdminGetComputerProfileErrorEnum
{
	SUCCESS(0), ACCESSDENIED(1), COMPUTERNOTFOUND(2);

	private int value;

	private AsnAdminGetComputerProfileErrorEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}
