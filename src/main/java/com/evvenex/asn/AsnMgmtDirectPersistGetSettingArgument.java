/*
 * Serializable argument that addresses one setting to read by a key string and an object name.
 * Both start empty and the setters store any value unchecked. The optional parameters start as
 * null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMgmtDirectPersistGetSettingArgument implements Serializable
{
  private static final long serialVersionUID = 1L;

  @Nonnull
  private String key = "";

  @Nonnull
  private String objectName = "";

  /**
   * This field stays null unless it is set, so check getOptionalParams before use.
   */
  @Nullable
  private AsnOptionalParameters optionalParams = null;

  @Nonnull
  public String getKey()
  {
    return this.key;
  }

  public void setKey(@Nonnull final String key)
  {
    this.key = key;
  }

  @Nonnull
  public String getObjectName()
  {
    return this.objectName;
  }

  public void setObjectName(@Nonnull final String objectName)
  {
    this.objectName = objectName;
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
