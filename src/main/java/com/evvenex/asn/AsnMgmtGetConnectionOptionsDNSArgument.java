/*
 * Field-less serializable argument; the request is identified by its type alone.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnMgmtGetConnectionOptionsDNSArgument implements Serializable {

	private static final long serialVersionUID = 1L;
}
