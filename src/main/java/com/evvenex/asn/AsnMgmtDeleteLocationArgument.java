/*
 * Serializable argument holding one location ID string, which is empty by default. The setter
 * stores its argument without checking it for null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtDeleteLocationArgument implements Serializable
{
  private static final long serialVersionUID = 1L;

  @Nonnull
  private String u8sLocationID = "";

  @Nonnull
  public String getU8sLocationID()
  {
    return this.u8sLocationID;
  }

  public void setU8sLocationID(@Nonnull final String u8sLocationID)
  {
    this.u8sLocationID = u8sLocationID;
  }
}
