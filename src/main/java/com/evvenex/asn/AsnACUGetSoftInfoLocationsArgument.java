/*
 * Carries the request for the soft-info-locations operation: two required strings plus an optional
 * parameter block, each stored and returned unchanged.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnACUGetSoftInfoLocationsArgument implements Serializable {
  private static final long serialVersionUID = 1L;

  private String u8sClientVersionXML;

  private String u8sClientComputerName;

  private AsnOptionalParameters optionalParams;

  public AsnACUGetSoftInfoLocationsArgument() {
    this.u8sClientVersionXML = "";
    this.u8sClientComputerName = "";
    this.optionalParams = null;
  }

  @Nonnull
  public String getU8sClientVersionXML() {
    return this.u8sClientVersionXML;
  }

  /**
   * The value is stored as given, even when empty; nothing here checks its XML content.
   */
  public void setU8sClientVersionXML(@Nonnull String u8sClientVersionXML) {
    this.u8sClientVersionXML = u8sClientVersionXML;
  }

  @Nonnull
  public String getU8sClientComputerName() {
    return this.u8sClientComputerName;
  }

  public void setU8sClientComputerName(@Nonnull String u8sClientComputerName) {
    this.u8sClientComputerName = u8sClientComputerName;
  }

  @Nullable
  public AsnOptionalParameters getOptionalParams() {
    return this.optionalParams;
  }

  public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
    this.optionalParams = optionalParams;
  }
}
