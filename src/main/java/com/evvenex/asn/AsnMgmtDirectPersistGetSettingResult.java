/*
 * Serializable result holding a single setting and optional parameters. Both fields start null and
 * are marked @Nullable, so a reader checks each one before use.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnMgmtDirectPersistGetSettingResult implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * This field is null until setSetting runs, and that setter stores whatever it is given,
   * including null.
   */
  @Nullable
  private AsnConfigurationManagerConfigurationSetting setting = null;

  @Nullable
  private AsnOptionalParameters optionalParams = null;

  @Nullable
  public AsnConfigurationManagerConfigurationSetting getSetting()
  {
    return this.setting;
  }

  public void setSetting(@Nullable final AsnConfigurationManagerConfigurationSetting setting)
  {
    this.setting = setting;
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
