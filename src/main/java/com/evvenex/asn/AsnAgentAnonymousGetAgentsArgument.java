package com.evvenex.asn;

import java.io.Serializable;

/**
 * <p>
 * Get a list of the agent groups that could be a respondent of an anonymous request on the provider.</p>
 */
public class AsnAgentAnonymousGetAgentsArgument implements Serializable {

    /**
     * No fields: this argument is sent with no payload values.
     */
    private static final long serialVersionUID = 1L;

    
}
