/*
 * Empty serializable argument: the logged-in-contact request carries no fields.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnGetLoggedInContactArgument implements Serializable {
	private static final long serialVersionUID = 1L;
}
