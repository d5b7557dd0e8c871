/*
 * Request argument for setting a computer profile: the profile to store, a transaction ID string
 * and an optional parameter block, with plain getters and setters that store references as given.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUserManagerUMSetComputerProfileArgument implements Serializable {
  private static final long serialVersionUID = 1;

  /**
   * Defaults to a fresh, empty computer profile and an empty transaction ID, so a default argument
   * is never null in these fields but carries no real data until set.
   */
  private @Nonnull
         AsnComputerProfile computerProfile = new AsnComputerProfile();
  private @Nonnull
         String u8sTransactionID = "";
  private @Nullable
         AsnOptionalParameters optionalParams = null;

  public AsnUserManagerUMSetComputerProfileArgument() {
  }

  public @Nonnull AsnComputerProfile getComputerProfile() {
    return computerProfile;
  }

  public void setComputerProfile( @Nonnull AsnComputerProfile computerProfile ) {
    this.computerProfile = computerProfile;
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
