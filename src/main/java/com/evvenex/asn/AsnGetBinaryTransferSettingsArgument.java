/*
 * Argument for a binary transfer settings request; it has no fields at all.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnGetBinaryTransferSettingsArgument implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetBinaryTransferSettingsArgument() {

	}
}
