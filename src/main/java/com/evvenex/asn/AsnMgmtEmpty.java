/*
 * Serializable type with no fields, used as the argument or result when an operation carries no
 * data.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnMgmtEmpty  implements Serializable
{
    private static final long serialVersionUID = 1L;
}
