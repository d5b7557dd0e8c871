/*
 * Carries a status update for the new-status operation: an integer status, three required strings
 * and an optional parameter block, each kept and returned unchanged by its getter and setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnACUOnNewStatusArgument implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Plain integer with no range check; a fresh instance holds 0.
   */
  private Integer iNewStatus;

  private String u8sClientComputerName;

  private String u8sPacketIdentifier;

  private String u8sNewStatusInformation;

  private AsnOptionalParameters optionalParams;

  public AsnACUOnNewStatusArgument() {
    this.iNewStatus = 0;
    this.u8sClientComputerName = "";
    this.u8sPacketIdentifier = "";
    this.u8sNewStatusInformation = "";
    this.optionalParams = null;
  }

  @Nonnull
  public Integer getINewStatus() {
    return this.iNewStatus;
  }

  public void setINewStatus(@Nonnull Integer iNewStatus) {
    this.iNewStatus = iNewStatus;
  }

  @Nonnull
  public String getU8sClientComputerName() {
    return this.u8sClientComputerName;
  }

  public void setU8sClientComputerName(@Nonnull String u8sClientComputerName) {
    this.u8sClientComputerName = u8sClientComputerName;
  }

  @Nonnull
  public String getU8sPacketIdentifier() {
    return this.u8sPacketIdentifier;
  }

  /**
   * The identifier is stored as given; empty or repeated values are not rejected.
   */
  public void setU8sPacketIdentifier(@Nonnull String u8sPacketIdentifier) {
    this.u8sPacketIdentifier = u8sPacketIdentifier;
  }

  @Nonnull
  public String getU8sNewStatusInformation() {
    return this.u8sNewStatusInformation;
  }

  public void setU8sNewStatusInformation(@Nonnull String u8sNewStatusInformation) {
    this.u8sNewStatusInformation = u8sNewStatusInformation;
  }

  @Nullable
  public AsnOptionalParameters getOptionalParams() {
    return this.optionalParams;
  }

  public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
    this.optionalParams = optionalParams;
  }
}
