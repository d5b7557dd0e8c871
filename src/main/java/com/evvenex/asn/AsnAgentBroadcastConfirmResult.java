package com.evvenex.asn;

import java.io.Serializable;

/**
 * <p>
 * confirms a broadcast
 * </p>
 */
public class AsnAgentBroadcastConfirmResult implements Serializable {

    /**
     * No fields: a confirmation result carries no values.
     */
    private static final long serialVersionUID = 1L;

    
}
