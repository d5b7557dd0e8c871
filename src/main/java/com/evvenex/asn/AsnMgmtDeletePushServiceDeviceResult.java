/*
 * Serializable result with no fields; only its type reaches the caller.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnMgmtDeletePushServiceDeviceResult implements Serializable
{
  private static final long serialVersionUID = 1L;

  public AsnMgmtDeletePushServiceDeviceResult()
  {
  }
}
