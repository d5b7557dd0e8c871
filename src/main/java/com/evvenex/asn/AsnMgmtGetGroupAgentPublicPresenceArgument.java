package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetGroupAgentPublicPresenceArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * An empty default names no group. The top-level group uses the fixed name given in the getter
	 * comment.
	 */
	private String u8sGroupName = "";

	/**
	 * Correct group name. If the group is the top-level group, then use
	 * "the-complete-group".
	 */
	@Nonnull
	public String getU8sGroupName() {
		return u8sGroupName;
	}

	public void setU8sGroupName(@Nonnull String u8sGroupName) {
		this.u8sGroupName = u8sGroupName;
	}

}
