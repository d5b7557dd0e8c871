/*
 * Mutable ArrayList of user search entries, standing for the ASN.1 SEQUENCE OF below.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

/*
AdminFindUserProfileList ::= SEQUENCE OF AdminFindUserProfile
*/
public class AsnAdminFindUserProfileList extends ArrayList<AsnAdminFindUserProfile>
{
	private static final long serialVersionUID = 1L;
	
	public AsnAdminFindUserProfileList() {
	}

	/**
	 * Makes a shallow copy, so both lists share the same entry objects; a null list makes the
	 * ArrayList constructor throw NullPointerException.
	 */
	public AsnAdminFindUserProfileList(List<AsnAdminFindUserProfile> copy) {
		super(copy);
	}

}
