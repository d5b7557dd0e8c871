/*
 * Request argument for setting a group profile, holding the profile, a transaction ID and optional
 * parameters; it mirrors the computer and user profile arguments field for field apart from the
 * profile type.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUserManagerUMSetGroupProfileArgument implements Serializable {
  private static final long serialVersionUID = 1;

  private @Nonnull
         AsnGroupProfile groupProfile = new AsnGroupProfile();
  private @Nonnull
         String u8sTransactionID = "";
  /**
   * The optional block starts null and may stay null, while the profile and transaction ID start
   * non-null.
   */
  private @Nullable
         AsnOptionalParameters optionalParams = null;

  public AsnUserManagerUMSetGroupProfileArgument() {
  }

  public @Nonnull AsnGroupProfile getGroupProfile() {
    return groupProfile;
  }

  public void setGroupProfile( @Nonnull AsnGroupProfile groupProfile ) {
    this.groupProfile = groupProfile;
  }

  public @Nonnull String getU8sTransactionID() {
    return u8sTransactionID;
  }

  public void setU8sTransactionID( @Nonnull String u8sTransactionID ) {
    this.u8sTransactionID = u8sTransactionID;
  }

  public @Nullable AsnOptionalParameters getOptionalParams() {
    return optionalParams;
  }

  public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams ) {
    this.optionalParams = optionalParams;
  }

}
