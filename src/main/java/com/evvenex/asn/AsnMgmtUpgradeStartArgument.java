package com.evvenex.asn;

import java.io.Serializable;

/**
 * The argument sequence for the UpgradeStart operation.
 * The operation is called by the updater to signal that the upgrade will start now.
 *
 */

public class AsnMgmtUpgradeStartArgument
    implements Serializable
{
  /**
   * The class has no fields, so the call itself is the whole signal.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructor for AsnMgmtUpgradeStartArgument.
   */
  public AsnMgmtUpgradeStartArgument()
  {
  }
}
