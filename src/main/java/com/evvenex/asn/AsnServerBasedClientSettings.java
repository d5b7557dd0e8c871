/*
 * Serializable bean carrying settings data as one string, plus optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnServerBasedClientSettings implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Starts empty. No format is checked here, and the setter stores the string as given.
   */
  private String osSettingsData = "";
  /**
   * Null until setOptionalParams is called, so the getter may return null.
   */
  private AsnOptionalParameters optionalParams = null;

  public AsnServerBasedClientSettings() {
    super();
  }

  @Nonnull
  public String getOsSettingsData() {
    return this.osSettingsData;
  }

  public void setOsSettingsData(@Nonnull final String osSettingsData)
  {
    this.osSettingsData = osSettingsData;
  }

  @Nullable
  public AsnOptionalParameters getOptionalParams() {
    return this.optionalParams;
  }

  public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
    this.optionalParams = optionalParams;
  }

}
