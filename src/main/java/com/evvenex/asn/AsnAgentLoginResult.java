/*
 * Empty serializable type that AsnAgentLoginOperation declares as its result; it has no fields.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnAgentLoginResult implements Serializable {
    private static final long serialVersionUID = 1L;

}
