/*
 * Carries a user search request, following the ASN.1 SEQUENCE below: a choice object that selects
 * the search, an integer result limit and an optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
<AdminFindUserArgument> ::= SEQUENCE
{
	find			CHOICE
	{
		all					NULL,
		u8sPhoneNumber		UTF8String
	},
		
	iMaxResults		INTEGER DEFAULT 0,
	optionalParams	OptionalParameters OPTIONAL,
	...
}
*/

public class AsnAdminFindUserArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as a choice whose two fields are both null; a caller fills one of them through
	 * getFind or replaces the whole object with setFind.
	 */
	private AsnAdminFindUserArgumentChoice find = new AsnAdminFindUserArgumentChoice();	
	/**
	 * Defaults to 0 to match INTEGER DEFAULT 0; the code places no range on it.
	 */
	private Integer iMaxResults = 0;	
	private AsnOptionalParameters optionalParams = null; 

	@Nonnull
	public AsnAdminFindUserArgumentChoice getFind() {
		return find;
	}

	public void setFind(@Nonnull  AsnAdminFindUserArgumentChoice find) {
		this.find = find;
	}

	@Nonnull
	public Integer getIMaxResults() {
		return iMaxResults;
	}

	public void setIMaxResults(@Nonnull  Integer iMaxResults) {
		this.iMaxResults = iMaxResults;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable  AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
