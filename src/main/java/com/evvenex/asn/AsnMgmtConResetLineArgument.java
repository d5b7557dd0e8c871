package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Holds only the line ID, so a fresh argument carries an empty string as its ID.
 */
public class AsnMgmtConResetLineArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Members
	private String u8sLineID = "";	// The LineID, as defined in AsnConData
	
	public AsnMgmtConResetLineArgument() {
		super();
	}
	public @Nonnull String getU8sLineID() {
		return u8sLineID;
	}
	// Cannot be set to null, empty String is set by default.
	public void setU8sLineID(@Nonnull String u8sLineID) {
		this.u8sLineID = u8sLineID;
	}
}
