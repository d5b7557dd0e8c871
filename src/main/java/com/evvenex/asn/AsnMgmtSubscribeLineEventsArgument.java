/*
 * A serializable argument holding one TAPI line ID string. It starts as an empty string, and the
 * setter stores the value as given.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSubscribeLineEventsArgument implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private @Nonnull String u8sTAPILineID;

	public AsnMgmtSubscribeLineEventsArgument() {
		u8sTAPILineID = "";
	}

	public @Nonnull String getU8sTAPILineID() {
		return u8sTAPILineID;
	}

	public void setU8sTAPILineID(@Nonnull String u8sTAPILineID) {
		this.u8sTAPILineID = u8sTAPILineID;
	}	
}
