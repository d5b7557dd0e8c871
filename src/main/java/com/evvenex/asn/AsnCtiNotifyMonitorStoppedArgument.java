/*
 * Holds the monitor-stopped notification: the monitor cross-reference string, which defaults to
 * empty, and optional parameters that start null. Both members are plain fields exposed through a
 * getter and a setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiNotifyMonitorStoppedArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	private String u8sMonitorCrossRefID = "";
	@Nonnull
	public String getU8sMonitorCrossRefID() {
		return u8sMonitorCrossRefID;
	}
	public void setU8sMonitorCrossRefID(@Nonnull String u8sMonitorCrossRefID) {
		this.u8sMonitorCrossRefID = u8sMonitorCrossRefID;
	}


	private AsnOptionalParameters optionalParams = null;
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
