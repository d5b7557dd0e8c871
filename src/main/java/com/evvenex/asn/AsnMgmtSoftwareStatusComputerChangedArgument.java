/*
 * Wraps one software-status record as the argument of a change message. The constructor supplies a
 * default record, which has empty strings and zero codes, so getStatus is non-null on a new
 * instance.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSoftwareStatusComputerChangedArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	private @Nonnull AsnMgmtSoftwareStatusComputer status;

	public AsnMgmtSoftwareStatusComputerChangedArgument() {
		status = new AsnMgmtSoftwareStatusComputer();
	}

	public @Nonnull AsnMgmtSoftwareStatusComputer getStatus() {
		return status;
	}

	public void setStatus(@Nonnull AsnMgmtSoftwareStatusComputer status) {
		this.status = status;
	}

}
