/*
 * Result holding one integer mode value, iType, which reads 0 until a setter supplies another.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetUMModeResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer iType = 0;

 	@Nonnull
	public Integer getIType() {
		return this.iType;
	}
 	public void setIType(@Nonnull Integer iType) {
		this.iType = iType;
	}
}
