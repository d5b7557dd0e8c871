/*
 * Holds the reply to a group search, following the ASN.1 SEQUENCE below: a list of group profiles,
 * named group there, and an optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
<AdminFindGroupProfilesResult> ::= SEQUENCE
{
	group			GroupProfileList,
	optionalParams	OptionalParameters OPTIONAL,
	...
}
*/

public class AsnAdminFindGroupProfilesResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty list, so a reply with no matches still returns a non-null list; the
	 * getter returns this same list rather than a copy.
	 */
	private AsnGroupProfileList listGroupProfiles = new AsnGroupProfileList();	
	private AsnOptionalParameters optionalParams = null; 

	@Nonnull
	public AsnGroupProfileList getListGroupProfiles() {
		return listGroupProfiles;
	}

	public void setListGroupProfiles(@Nonnull  AsnGroupProfileList listGroupProfiles) {
		this.listGroupProfiles = listGroupProfiles;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable  AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
