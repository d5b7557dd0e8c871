/*
 * Holds one e-mail body part: a data string and an integer encoding code, starting as empty and 0.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnEMailBody implements Serializable {
	

	private static final long serialVersionUID = 1L;
         
	private String binBodyData = "";
	/**
	 * Boxed but defaults to 0, so it reads as null only if a caller stores null.
	 */
	private Integer iBodyEncoding = 0;


	public @Nonnull String getBinBodyData() {
		return binBodyData;
	}

	public void setBinBodyData(@Nonnull String binBodyData) {
		this.binBodyData = binBodyData;
	}

	public @Nonnull Integer getIBodyEncoding() {
		return iBodyEncoding;
	}

	public void setIBodyEncoding(@Nonnull Integer iBodyEncoding) {
		this.iBodyEncoding = iBodyEncoding;
	}

}
