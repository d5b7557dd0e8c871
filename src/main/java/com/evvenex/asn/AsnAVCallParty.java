/*
 * Pairs an endpoint ID string with an integer endpoint state, starting as an empty string and 0.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnAVCallParty implements Serializable {
  private static final long serialVersionUID = 1L;

  private String endpointID;

  /**
   * Any int is accepted; no range is checked here.
   */
  private Integer endPointState;

  public AsnAVCallParty() {
    this.endpointID = "";
    this.endPointState = 0;
  }

  @Nonnull
  public String getEndpointID() {
    return this.endpointID;
  }

  public void setEndpointID(@Nonnull String endpointID) {
    this.endpointID = endpointID;
  }

  @Nonnull
  public Integer getEndPointState() {
    return this.endPointState;
  }

  public void setEndPointState(@Nonnull Integer endPointState) {
    this.endPointState = endPointState;
  }
}
