/*
 * Serializable wrapper for a single integer type code, defaulting to 0 so an unset codec entry
 * reads as type 0.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnConfigCodec implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private @Nonnull Integer	iType 						=	0;
	
	public AsnConfigCodec() {
		super();
	}

	public @Nonnull Integer getIType() {
		return iType;
	}

	public void setIType(@Nonnull Integer iType) {
		this.iType = iType;
	}
}
