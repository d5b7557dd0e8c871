/*
 * Empty serializable type that AsnAgentLogoffOperation declares as its result; it has no fields.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnAgentLogoffResult implements Serializable {
    private static final long serialVersionUID = 1L;

}
