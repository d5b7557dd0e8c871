/*
 * Reports a success flag and optional parameters. bSuccess defaults to false, so a result whose
 * flag was never set reads as unsuccessful.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMgmtSetGroupProfileResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private Boolean bSuccess = false;
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull public Boolean getBSuccess() { return bSuccess; }
	public void setBSuccess(@Nonnull Boolean value) { bSuccess = value; }
	@Nullable public AsnOptionalParameters getOptionalParams() { return optionalParams; }
	public void setOptionalParams(@Nullable AsnOptionalParameters value) { optionalParams = value; }
}
