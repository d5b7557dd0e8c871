/*
 * Serializable result with no fields beyond its version ID.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnClientPersistenceCreateResult implements Serializable
{
    private static final long serialVersionUID = 1L;
}
