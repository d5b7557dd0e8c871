/*
 * Serializable argument for a batch change of settings. It holds one configuration of settings to
 * update or create, one of settings to remove, and optional parameters. The two configurations
 * start as new empty objects, while the parameters start as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMgmtDirectPersistSetMultipleSettingsArgument implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * Built eagerly so that the getter is non-null on a fresh object. The getter returns this same
   * instance, so a caller can fill it in place instead of calling the setter.
   */
  @Nonnull
  private AsnConfigurationManagerConfiguration settingsToUpdateOrCreate = new AsnConfigurationManagerConfiguration();

  /**
   * Also built eagerly, so an argument that only updates settings still sends an empty removal set
   * rather than null.
   */
  @Nonnull
  private AsnConfigurationManagerConfiguration settingsToRemove = new AsnConfigurationManagerConfiguration();

  @Nullable
  private AsnOptionalParameters optionalParams = null;

  @Nonnull
  public AsnConfigurationManagerConfiguration getSettingsToUpdateOrCreate()
  {
    return this.settingsToUpdateOrCreate;
  }

  public void setSettingsToUpdateOrCreate(@Nonnull final AsnConfigurationManagerConfiguration settingsToUpdateOrCreate)
  {
    this.settingsToUpdateOrCreate = settingsToUpdateOrCreate;
  }

  @Nonnull
  public AsnConfigurationManagerConfiguration getSettingsToRemove()
  {
    return this.settingsToRemove;
  }

  public void setSettingsToRemove(@Nonnull final AsnConfigurationManagerConfiguration settingsToRemove)
  {
    this.settingsToRemove = settingsToRemove;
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
