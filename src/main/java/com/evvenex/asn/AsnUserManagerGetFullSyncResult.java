/*
 * Holds the reply data of a full sync request: a new sync state string, three profile counts and
 * an optional parameter block, each with a plain getter and setter. It is Serializable, so its
 * field set and types, pinned by serialVersionUID 1, form part of any serialized form of the
 * reply.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUserManagerGetFullSyncResult implements Serializable {
  private static final long serialVersionUID = 1;
  /**
   * The sync state starts as the empty string and the counts below start at zero, so a freshly
   * built result reads as no state and no profiles until the setters fill it.
   */
  private @Nonnull
  String syncstateNew = "";
  private @Nonnull
  Integer iCountUserProfiles = 0;
  private @Nonnull
  Integer iCountGroupProfiles = 0;
  private @Nonnull
  Integer iCountComputerProfiles = 0;
  private @Nullable
  AsnOptionalParameters optionalParams = null;

  public AsnUserManagerGetFullSyncResult() {
  }

  public @Nonnull
  String getSyncstateNew() {
    return syncstateNew;
  }

  public void setSyncstateNew(@Nonnull String syncstateNew) {
    this.syncstateNew = syncstateNew;
  }

  public @Nonnull
  Integer getICountUserProfiles() {
    return iCountUserProfiles;
  }

  public void setICountUserProfiles(@Nonnull Integer iCountUserProfiles) {
    this.iCountUserProfiles = iCountUserProfiles;
  }

  public @Nonnull
  Integer getICountGroupProfiles() {
    return iCountGroupProfiles;
  }

  public void setICountGroupProfiles(@Nonnull Integer iCountGroupProfiles) {
    this.iCountGroupProfiles = iCountGroupProfiles;
  }

  public @Nonnull
  Integer getICountComputerProfiles() {
    return iCountComputerProfiles;
  }

  public void setICountComputerProfiles(@Nonnull Integer iCountComputerProfiles) {
    this.iCountComputerProfiles = iCountComputerProfiles;
  }

  public @Nullable
  AsnOptionalParameters getOptionalParams() {
    return optionalParams;
  }

  public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
    this.optionalParams = optionalParams;
  }

}
