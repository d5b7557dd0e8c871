/*
 * Serializable argument with no fields; an empty instance is the whole request.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnGetUserdefinedCustomFieldsArgument implements Serializable
{
   private static final long serialVersionUID = 1L;
}
