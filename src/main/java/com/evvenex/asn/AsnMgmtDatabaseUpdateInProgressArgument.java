/*
 * Serializable argument with no fields; the request carries only its type.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnMgmtDatabaseUpdateInProgressArgument implements Serializable
{
  private static final long serialVersionUID = 1L;

  public AsnMgmtDatabaseUpdateInProgressArgument()
  {
  }
}
