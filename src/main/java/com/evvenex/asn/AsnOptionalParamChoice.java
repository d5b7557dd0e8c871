/*
 * Holds one optional parameter value as a string, a second string or an integer, each null until
 * set; the class itself does not limit how many are set at once.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and changing the
 * fields changes it.
 */
@SuppressWarnings("serial")
public class AsnOptionalParamChoice implements Serializable {
	private @Nullable String stringdata;
	private @Nullable String binarydata;
	private @Nullable Integer integerdata;

	public AsnOptionalParamChoice() {
		stringdata = null;
		binarydata = null;
		integerdata = null;
	}

	public @Nullable String getStringdata() {
		return stringdata;
	}

	public void setStringdata(@Nullable String stringdata) {
		this.stringdata = stringdata;
	}

	public @Nullable String getBinarydata() {
		return binarydata;
	}

	public void setBinarydata(@Nullable String binarydata) {
		this.binarydata = binarydata;
	}

	public @Nullable Integer getIntegerdata() {
		return integerdata;
	}

	public void setIntegerdata(@Nullable Integer integerdata) {
		this.integerdata = integerdata;
	}
}
