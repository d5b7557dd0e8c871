/*
 * Error codes for adding a group profile; each constant stores the number from the ASN.1
 * ENUMERATED block below, for example 2 for GROUPALREADYEXISTS.
 */
package com.evvenex.asn;

/*
<AdminAddGroupProfileErrorEnum> ::= ENUMERATED
{
	success			(0),
	accessDenied	(1),
	groupAlreadyExists	(2),
	errorSavingProfile	(3),
	cantAddGroupInActiveDirectory (4),
	...
}
*/

public enum AsnAdminAddGroupProfileErrorEnum
{
	SUCCESS(0), ACCESSDENIED(1), GROUPALREADYEXISTS(2), ERRORSAVINGPROFILE(3), CANTADDGROUPINACTIVEDIRECTORY(4);

	private int value;

	private AsnAdminAddGroupProfileErrorEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}
