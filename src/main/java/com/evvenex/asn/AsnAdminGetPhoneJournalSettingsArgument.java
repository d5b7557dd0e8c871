/*
 * Empty request type for the ASN.1 SEQUENCE below, which holds only an extension marker.
 */
package com.evvenex.asn;

import java.io.Serializable;

/*
<AdminGetPhoneJournalSettingsArgument> ::= SEQUENCE
{
	...
}
*/
public class AsnAdminGetPhoneJournalSettingsArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
}
