/*
 * Serializable result type with no fields, so it carries no data.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnMgmtGDPREraseResult  implements Serializable
{
    private static final long serialVersionUID = 1L;
}
