/*
 * Serializable result type carrying no fields beyond its version ID.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnClientPersistenceReadResult implements Serializable
{
    private static final long serialVersionUID = 1L;
    
}
