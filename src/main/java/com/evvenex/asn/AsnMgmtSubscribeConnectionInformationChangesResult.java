/*
 * A field-less result type. An instance only signals that the subscribe call produced a reply.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnMgmtSubscribeConnectionInformationChangesResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public AsnMgmtSubscribeConnectionInformationChangesResult() {
		
	}	
}
