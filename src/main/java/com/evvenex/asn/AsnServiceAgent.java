/*
 * Serializable bean for one service agent: an id, a display name and two integer fields for state
 * and capabilities.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnServiceAgent implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Both strings start empty, so their getters return non-null values until a setter replaces
   * them.
   */
  private String u8sAgentID = "";
  private String u8sAgentDisplayName = "";
  /**
   * Both integers start at 0 and are stored exactly as given. No range or meaning of their values
   * is checked in this class.
   */
  private Integer iAgentState = 0;
  private Integer iAgentCapabilities = 0;

  public AsnServiceAgent() {
    super();
  }

  @Nonnull
  public String getU8sAgentID() {
    return this.u8sAgentID;
  }

  public void setU8sAgentID(@Nonnull final String u8sAgentID)
  {
    this.u8sAgentID = u8sAgentID;
  }

  @Nonnull
  public String getU8sAgentDisplayName() {
    return this.u8sAgentDisplayName;
  }

  public void setU8sAgentDisplayName(@Nonnull final String u8sAgentDisplayName)
  {
    this.u8sAgentDisplayName = u8sAgentDisplayName;
  }

  @Nonnull
  public Integer getIAgentState() {
    return this.iAgentState;
  }

  public void setIAgentState(@Nonnull final Integer iAgentState) {
    this.iAgentState = iAgentState;
  }

  @Nonnull
  public Integer getIAgentCapabilities() {
    return this.iAgentCapabilities;
  }

  public void setIAgentCapabilities(@Nonnull final Integer iAgentCapabilities) {
    this.iAgentCapabilities = iAgentCapabilities;
  }
}
