package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Names the settings to read (key and objectName of each entry), in the same list type that
 * AsnMgmtDirectPersistGetMultipleSettingsResult returns them in.
 */
public class AsnMgmtDirectPersistGetMultipleSettingsArgument implements Serializable
{
  private static final long serialVersionUID = 1L;

  @Nonnull
  private AsnConfigurationManagerConfiguration settingsToGet = new AsnConfigurationManagerConfiguration();

  @Nullable
  private AsnOptionalParameters optionalParams = null;

  @Nonnull
  public AsnConfigurationManagerConfiguration getSettingsToGet()
  {
    return this.settingsToGet;
  }

  public void setSettingsToGet(@Nonnull final AsnConfigurationManagerConfiguration settingsToGet)
  {
    this.settingsToGet = settingsToGet;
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
