/*
 * Declares no fields, so an instance carries no data beyond its type.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnMgmtSetBinaryTransferSettingsResult implements Serializable {
	private static final long serialVersionUID = 1L;
}
