/*
 * Holds a location identifier and an MD5 checksum string as mutable bean properties. Both start as
 * empty strings and are stored and returned unchanged, and nothing here computes or checks the
 * checksum.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtLocationChangedArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	@Nonnull
	public String getU8sLocationID() {
		return u8sLocationID;
	}

	public void setU8sLocationID(@Nonnull String u8sLocationID) {
		this.u8sLocationID = u8sLocationID;
	}

	@Nonnull
	public String getU8sMD5CheckSum() {
		return u8sMD5CheckSum;
	}

	public void setU8sMD5CheckSum(@Nonnull String u8sMD5CheckSum) {
		this.u8sMD5CheckSum = u8sMD5CheckSum;
	}

	private String u8sLocationID="";
	private String u8sMD5CheckSum="";

};
