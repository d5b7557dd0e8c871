/*
 * Serializable result of the client persistence update operation with no fields of its own.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnClientPersistenceUpdateResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	public AsnClientPersistenceUpdateResult() {
		super();
	}

	
}
