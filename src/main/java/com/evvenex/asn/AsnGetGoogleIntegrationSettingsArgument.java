/*
 * Argument with no fields for the integration settings call; a default instance is the whole
 * argument.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnGetGoogleIntegrationSettingsArgument implements Serializable
{

    private static final long serialVersionUID = 1l;

    public AsnGetGoogleIntegrationSettingsArgument()
    {
    }

        
}
