/*
 * Holds no fields. An instance simply serves as the argument of the start request.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnMgmtStartTLSArgument implements Serializable {

	private static final long serialVersionUID = 1L;
		
	public AsnMgmtStartTLSArgument() {
		
	}
}
