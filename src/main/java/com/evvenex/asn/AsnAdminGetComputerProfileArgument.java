/*
 * Carries the request to fetch one computer profile, following the ASN.1 SEQUENCE below: a client
 * computer name and an optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
<AdminGetComputerProfileArgument> ::= SEQUENCE
{
	u8sClientComputerName	UTF8String DEFAULT "",
	optionalParams			OptionalParameters OPTIONAL,
	...
}
*/

public class AsnAdminGetComputerProfileArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as the empty string to match UTF8String DEFAULT "", so an unset argument sends ""
	 * rather than null.
	 */
	private String u8sClientComputerName = "";	
	private AsnOptionalParameters optionalParams = null; 

	@Nonnull
	public String getU8sClientComputerName() {
		return u8sClientComputerName;
	}

	public void setU8sClientComputerName(@Nonnull  String u8sClientComputerName) {
		this.u8sClientComputerName = u8sClientComputerName;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable  AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
