package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Result of AsnMCUCreateMediaElementOperation. elementID is non-null and empty by default.
 * sdpAnswer stays null unless set.
 */
public class AsnMCUCreateMediaElementResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private String elementID = "";
	private String sdpAnswer = null;
	@Nonnull public String getElementID() {
		return elementID;
	}
	public void setElementID(@Nonnull String elementID) {
		this.elementID = elementID;
	}
	@Nullable public String getSdpAnswer() {
		return sdpAnswer;
	}
	public void setSdpAnswer(@Nullable String sdpAnswer) {
		this.sdpAnswer = sdpAnswer;
	}
}
