/*
 * Holds the reply to a user search, following the ASN.1 SEQUENCE below: the list of matching user
 * entries, an integer limit indicator and an optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
<AdminFindUserResult> ::= SEQUENCE
{
	userlist		AdminFindUserProfileList,
	iLimitReached	INTEGER DEFAULT 0,
	optionalParams	OptionalParameters OPTIONAL,
	...
}
*/

public class AsnAdminFindUserResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty list so a reply with no matches still has a non-null list; getUserlist
	 * returns this same instance.
	 */
	private AsnAdminFindUserProfileList userlist = new AsnAdminFindUserProfileList();	
	/**
	 * Defaults to 0 to match INTEGER DEFAULT 0; the code sets no range on the value.
	 */
	private Integer iLimitReached = 0;	
	private AsnOptionalParameters optionalParams = null; 

	@Nonnull
	public AsnAdminFindUserProfileList getUserlist() {
		return userlist;
	}

	public void setUserlist(@Nonnull  AsnAdminFindUserProfileList userlist) {
		this.userlist = userlist;
	}

	@Nonnull
	public Integer getILimitReached() {
		return iLimitReached;
	}

	public void setILimitReached(@Nonnull  Integer iLimitReached) {
		this.iLimitReached = iLimitReached;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable  AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
