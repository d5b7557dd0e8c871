/*
 * Holds no fields. It is the result type of the start operation.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnMgmtStartTLSResult  implements Serializable {

	private static final long serialVersionUID = 1L;

	public AsnMgmtStartTLSResult() {
		
	}	
}
