/*
 * Serializable bean pairing one service agent id with an integer state. Both fields have non-null
 * defaults.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnServiceAgentState implements Serializable {

  private static final long serialVersionUID = 1L;
  private String u8sServiceAgentID = "";
  /**
   * Starts at 0 and is stored as given. This bean checks no range of values.
   */
  private Integer iAgentState = 0;

  public AsnServiceAgentState() {
    super();
  }

  @Nonnull
  public String getU8sServiceAgentID() {
    return this.u8sServiceAgentID;
  }

  public void setU8sServiceAgentID(@Nonnull final String u8sServiceAgentID)
  {
    this.u8sServiceAgentID = u8sServiceAgentID;
  }

  @Nonnull
  public Integer getIAgentState() {
    return this.iAgentState;
  }

  public void setIAgentState(@Nonnull final Integer iAgentState) {
    this.iAgentState = iAgentState;
  }
}
