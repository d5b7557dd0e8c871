/*
 * Serializable result carrying one Boolean, bResult, that starts false; the setter stores its
 * argument without a null check.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtDatabaseUpdateInProgressResult implements Serializable
{
  private static final long serialVersionUID = 1L;

  @Nonnull
  private Boolean bResult = false;

  @Nonnull
  public Boolean getBResult()
  {
    return this.bResult;
  }

  public void setBResult(@Nonnull final Boolean bResult)
  {
    this.bResult = bResult;
  }
}
