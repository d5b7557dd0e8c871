/*
 * Serves as the typed, serializable argument of the ICE-server lookup operation.
 */
package com.evvenex.asn;

import java.io.Serializable;

// Carries no data.
public class AsnAVGetIceServersArgument implements Serializable {
    private static final long serialVersionUID = 1L;
}
