/*
 * A serializable argument for the line forwarding request. It names the target with two values
 * that default independently: a forwarding controller number starting at 0 and a line ID starting
 * as the empty string. A caller must set both before sending, because neither default is checked
 * here.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetLineForwardingArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer iFWController = 0;

	private String u8sLineID = "";

	/**
	 * ForwardingController ID of the system/firmware specific forwarding
	 * controller. See GetLineForwardingInfo result in TSP.
	 */
	@Nonnull
	public Integer getIFWController() {
		return iFWController;
	}

	public void setIFWController(@Nonnull Integer iFWController) {
		this.iFWController = iFWController;
	}

	/**
	 * Identifies the line whose forwarding is queried, together with the controller number. It
	 * stays the empty string until setU8sLineID is called.
	 */
	@Nonnull
	public String getU8sLineID() {
		return u8sLineID;
	}

	public void setU8sLineID(@Nonnull String u8sLineID) {
		this.u8sLineID = u8sLineID;
	}

}
