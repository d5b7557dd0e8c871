package com.evvenex.asn;

import java.io.Serializable;

/**
 * <p>
 * Get a list of anonymous user names that are blacklisted for the current agent
 * </p>
 */
public class AsnAgentBlockedRTCGetUsersArgument implements Serializable {

    /**
     * No fields: the request carries no values of its own.
     */
    private static final long serialVersionUID = 1L;

    
}
