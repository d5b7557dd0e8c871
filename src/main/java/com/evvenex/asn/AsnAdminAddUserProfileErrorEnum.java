/*
 * Error codes for adding a user profile; getValue returns each constant's fixed number, 0 to 2.
 */
package com.evvenex.asn;

/*
<AdminAddUserProfileErrorEnum> ::= ENUMERATED
{
	success					(0),
	accessDenied			(1),
	userAlreadyExists		(2),
	...
}
*/

public enum AsnAdminAddUserProfileErrorEnum
{
	SUCCESS(0), ACCESSDENIED(1), USERALREADYEXISTS(2);

	private int value;

	private AsnAdminAddUserProfileErrorEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}
