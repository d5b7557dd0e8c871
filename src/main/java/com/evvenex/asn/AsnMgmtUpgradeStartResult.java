package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * The result of a single UpgradeStart call.
 * iResult must be set to a value from {@link AsnMgmtUpgradeStartResultEnum}.
 *
 */
public class AsnMgmtUpgradeStartResult
    implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * The result of the start upgrade call (see {@link AsnMgmtUpgradeStartResultEnum}).
   */
  private Integer iResult = 0;

  /**
   * Constructor for AsnMgmtUpgradeStartResult.
   */
  public AsnMgmtUpgradeStartResult()
  {
  }

  /**
   * Getter for the property &quot;iResult&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getIResult()
  {
    // The default 0 equals EUPGRADESTARTOK, so a result whose code is never set reads as approved.
    return iResult;
  }

  /**
   * Setter for the property &quot;iResult&quot;.
   * 
   * @param iResultA
   *        The value of the property
   */
  public void setIResult(@Nonnull final Integer iResultA)
  {
    // Store getValue() of an AsnMgmtUpgradeStartResultEnum entry. Other ints are not rejected.
    iResult = iResultA;
  }
}
