/*
 * Serializable result holding a configuration of settings and optional parameters. Both fields
 * start null and are marked @Nullable, so a reader checks each one before use.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnMgmtDirectPersistGetMultipleSettingsResult implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * This field is null until setSettings runs, and that setter stores whatever it is given,
   * including null.
   */
  @Nullable
  private AsnConfigurationManagerConfiguration settings = null;

  @Nullable
  private AsnOptionalParameters optionalParams = null;

  @Nullable
  public AsnConfigurationManagerConfiguration getSettings()
  {
    return this.settings;
  }

  public void setSettings(@Nullable final AsnConfigurationManagerConfiguration settings)
  {
    this.settings = settings;
  }

  @Nullable
  public AsnOptionalParameters getOptionalParams()
  {
    return this.optionalParams;
  }

  public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams)
  {
    this.optionalParams = optionalParams;
  }
}
