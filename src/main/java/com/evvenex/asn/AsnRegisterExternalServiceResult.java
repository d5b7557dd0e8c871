/*
 * Has no fields, so a result of this type carries no data beyond its own presence.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnRegisterExternalServiceResult implements Serializable {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 */
	public AsnRegisterExternalServiceResult() {
		super();
	}
}
