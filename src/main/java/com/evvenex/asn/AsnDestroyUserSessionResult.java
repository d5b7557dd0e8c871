/*
 * Empty serializable result: destroying a session returns no data.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnDestroyUserSessionResult implements Serializable {
	private static final long serialVersionUID = 1L;
}
