/*
 * Holds the reply to adding a group profile, following the ASN.1 SEQUENCE below: a success flag
 * and an optional parameter block, each with a plain getter and setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
<AdminAddGroupProfileResult> ::= SEQUENCE
{
	bSuccess					BOOLEAN DEFAULT FALSE,
	optionalParams				OptionalParameters OPTIONAL,
	...
}
*/

public class AsnAdminAddGroupProfileResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as false to match BOOLEAN DEFAULT FALSE, so an untouched result reads as not
	 * successful.
	 */
	private Boolean bSuccess = false;	
	private AsnOptionalParameters optionalParams = null; 

	@Nonnull
	public Boolean getBSuccess() {
		return bSuccess;
	}

	public void setBSuccess(@Nonnull  Boolean bSuccess) {
		this.bSuccess = bSuccess;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable  AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
