/*
 * Holds the single open-state integer returned by a login, 0 until set, as a mutable bean
 * property.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtLoginResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@Nonnull
	public Integer getIOpenState() {
		return iOpenState;
	}

	public void setIOpenState(@Nonnull Integer iOpenState) {
		this.iOpenState = iOpenState;
	}

	private Integer iOpenState = 0;

};
