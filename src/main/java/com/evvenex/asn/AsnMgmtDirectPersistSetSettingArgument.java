/*
 * Serializable argument for writing one setting. It holds the setting object, which starts as a
 * new empty instance, and optional parameters, which start as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMgmtDirectPersistSetSettingArgument implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * Created eagerly so that getSetting is non-null on a fresh object. The getter returns this same
   * instance, so edits to it change the argument.
   */
  @Nonnull
  private AsnConfigurationManagerConfigurationSetting setting = new AsnConfigurationManagerConfigurationSetting();

  @Nullable
  private AsnOptionalParameters optionalParams = null;

  @Nonnull
  public AsnConfigurationManagerConfigurationSetting getSetting()
  {
    return this.setting;
  }

  public void setSetting(@Nonnull final AsnConfigurationManagerConfigurationSetting setting)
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
