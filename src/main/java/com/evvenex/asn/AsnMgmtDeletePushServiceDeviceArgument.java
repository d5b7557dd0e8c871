/*
 * Serializable argument holding one device ID string, which is empty by default. The setter stores
 * its argument without checking it for null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtDeletePushServiceDeviceArgument implements Serializable
{
  private static final long serialVersionUID = 1L;

  @Nonnull
  private String u8sDeviceID = "";

  @Nonnull
  public String getU8sDeviceID()
  {
    return this.u8sDeviceID;
  }

  public void setU8sDeviceID(@Nonnull final String u8sDeviceID)
  {
    this.u8sDeviceID = u8sDeviceID;
  }
}
