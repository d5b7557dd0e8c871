/*
 * This argument has no fields; only its type and serialVersionUID are carried.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnCheckConnectionArgument implements Serializable{

	private static final long serialVersionUID = 1L;
}
