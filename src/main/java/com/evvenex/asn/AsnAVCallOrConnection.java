/*
 * Holds a call ID string and an AsnAVCallAndConnectionID, both nullable and null on a fresh
 * instance; neither setter clears the other, so a reader must check which one, or both, is
 * present.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnAVCallOrConnection implements Serializable {
  private String u8sCallID;

  private AsnAVCallAndConnectionID connectionID;

  public AsnAVCallOrConnection() {
    this.u8sCallID = null;
    this.connectionID = null;
  }

  @Nullable
  public String getU8sCallID() {
    return this.u8sCallID;
  }

  public void setU8sCallID(@Nullable String u8sCallID) {
    this.u8sCallID = u8sCallID;
  }

  @Nullable
  public AsnAVCallAndConnectionID getConnectionID() {
    return this.connectionID;
  }

  public void setConnectionID(@Nullable AsnAVCallAndConnectionID connectionID) {
    this.connectionID = connectionID;
  }
}
