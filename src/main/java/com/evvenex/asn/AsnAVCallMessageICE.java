/*
 * Holds one ICE candidate as three values: the candidate string, an sdpMid string and an integer
 * sdpMLineIndex, starting as empty strings and 0.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnAVCallMessageICE implements Serializable {
  private static final long serialVersionUID = 1L;

  private String candidate;

  private String sdpMid;

  private Integer sdpMLineIndex;

  public AsnAVCallMessageICE() {
    this.candidate = "";
    this.sdpMid = "";
    this.sdpMLineIndex = 0;
  }

  @Nonnull
  public String getCandidate() {
    return this.candidate;
  }

  public void setCandidate(@Nonnull String candidate) {
    this.candidate = candidate;
  }

  @Nonnull
  public String getSdpMid() {
    return this.sdpMid;
  }

  public void setSdpMid(@Nonnull String sdpMid) {
    this.sdpMid = sdpMid;
  }

  @Nonnull
  public Integer getSdpMLineIndex() {
    return this.sdpMLineIndex;
  }

  /**
   * The index is stored as given with no check for negative values.
   */
  public void setSdpMLineIndex(@Nonnull Integer sdpMLineIndex) {
    this.sdpMLineIndex = sdpMLineIndex;
  }
}
