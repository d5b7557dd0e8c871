/*
 * Holds a call ID together with an endpoint ID, both required strings stored and returned
 * unchanged.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnAVCallAndConnectionID implements Serializable {
  private static final long serialVersionUID = 1L;

  private String u8sCallID;

  private String u8sEndpointID;

  public AsnAVCallAndConnectionID() {
    this.u8sCallID = "";
    this.u8sEndpointID = "";
  }

  @Nonnull
  public String getU8sCallID() {
    return this.u8sCallID;
  }

  public void setU8sCallID(@Nonnull String u8sCallID) {
    this.u8sCallID = u8sCallID;
  }

  @Nonnull
  public String getU8sEndpointID() {
    return this.u8sEndpointID;
  }

  public void setU8sEndpointID(@Nonnull String u8sEndpointID) {
    this.u8sEndpointID = u8sEndpointID;
  }
}
