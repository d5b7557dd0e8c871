package com.evvenex.asn;

import java.io.Serializable;

/**
 * The result of the UnSubscribeConnectionInformationChanges operation.
 *
 */

public class AsnMgmtUnSubscribeConnectionInformationChangesResult
    implements Serializable
{
  /**
   * The class has no fields, so only the type marks a completed unsubscribe.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructor for AsnMgmtUnSubscribeConnectionInformationChangesResult.
   */
  public AsnMgmtUnSubscribeConnectionInformationChangesResult()
  {
  }
}
