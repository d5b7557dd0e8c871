/*
 * Serializable argument naming a line by two strings, a source and an ID, both starting empty.
 * Each setter stores its argument unchecked, so an unset field stays empty.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtDeleteLineArgument implements Serializable
{
  private static final long serialVersionUID = 1L;

  @Nonnull
  private String u8sLineSource = "";

  @Nonnull
  private String u8sLineID = "";

  @Nonnull
  public String getU8sLineSource()
  {
    return this.u8sLineSource;
  }

  public void setU8sLineSource(@Nonnull final String u8sLineSource)
  {
    this.u8sLineSource = u8sLineSource;
  }

  @Nonnull
  public String getU8sLineID()
  {
    return this.u8sLineID;
  }

  public void setU8sLineID(@Nonnull final String u8sLineID)
  {
    this.u8sLineID = u8sLineID;
  }
}
