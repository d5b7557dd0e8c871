/*
 * Error codes for reading phone journal settings; getValue returns 0 for SUCCESS and 1 for
 * ACCESSDENIED.
 */
package com.evvenex.asn;

/*
<AdminGetPhoneJournalSettingsErrorEnum> ::= ENUMERATED
{
	success			(0),
	accessDenied	(1),
	...
}
*/
public enum AsnAdminGetPhoneJournalSettingsErrorEnum
{
	SUCCESS(0), ACCESSDENIED(1);

	private int value;

	private AsnAdminGetPhoneJournalSettingsErrorEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}
