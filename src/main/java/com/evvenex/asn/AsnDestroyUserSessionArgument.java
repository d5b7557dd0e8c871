/*
 * Names the session to destroy by a single session ID string. It starts as "" and there is no
 * optional parameters field.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnDestroyUserSessionArgument implements Serializable {
	private static final long serialVersionUID = 1L;

	private String u8sSessionID = "";

	@Nonnull
	public String getU8sSessionID()
	{
		return u8sSessionID;
	}

	public void setU8sSessionID(@Nonnull final String u8sSessionID)
	{
		this.u8sSessionID = u8sSessionID;
	}
}
