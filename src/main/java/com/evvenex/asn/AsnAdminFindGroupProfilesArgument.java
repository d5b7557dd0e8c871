/*
 * Carries a group search request, following the ASN.1 SEQUENCE below: an integer filter selector,
 * a string parameter and an optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
<AdminFindGroupProfilesArgument> ::= SEQUENCE
{
	iSearchFilter	INTEGER DEFAULT 0,
	u8sStringParameter	UTF8String DEFAULT "",
	optionalParams	OptionalParameters OPTIONAL,
	...
}
*/

public class AsnAdminFindGroupProfilesArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to 0 as in the ASN.1 definition; 0 is also the number that
	 * AsnAdminFindGroupProfilesFilter.ALLENABLEDGROUPS returns from getValue.
	 */
	private Integer iSearchFilter = 0;	
	/**
	 * Starts as the empty string to match UTF8String DEFAULT "", so the getter returns "" rather
	 * than null until a setter call.
	 */
	private String u8sStringParameter = "";	
	private AsnOptionalParameters optionalParams = null; 

	@Nonnull
	public Integer getISearchFilter() {
		return iSearchFilter;
	}

	public void setISearchFilter(@Nonnull  Integer iSearchFilter) {
		this.iSearchFilter = iSearchFilter;
	}

	@Nonnull
	public String getU8sStringParameter() {
		return u8sStringParameter;
	}

	public void setU8sStringParameter(@Nonnull  String u8sStringParameter) {
		this.u8sStringParameter = u8sStringParameter;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable  AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
