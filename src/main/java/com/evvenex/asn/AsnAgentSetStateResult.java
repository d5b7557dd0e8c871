/*
 * Empty serializable type that AsnAgentSetStateOperation declares as its result; it has no fields.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnAgentSetStateResult implements Serializable {
    private static final long serialVersionUID = 1L;

}
