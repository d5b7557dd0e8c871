/*
 * Serializable argument bean with a client application id, an authentication string and optional
 * parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetClientAuthenticationArgument implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Starts at 0 and is stored as given. No range of ids is checked here.
   */
  private Integer iCtiClientAppID = 0;
  /**
   * Starts empty. The setter stores the string unchanged, and this class does no parsing or
   * checking of it.
   */
  private String sClientAuthentication = "";
  /**
   * Null until setOptionalParams is called.
   */
  private AsnOptionalParameters optionalParams = null;

  public AsnSetClientAuthenticationArgument() {
    super();
  }

  @Nonnull
  public Integer getICtiClientAppID() {
    return this.iCtiClientAppID;
  }

  public void setICtiClientAppID(@Nonnull final Integer iCtiClientAppID)
  {
    this.iCtiClientAppID = iCtiClientAppID;
  }

  @Nonnull
  public String getSClientAuthentication() {
    return this.sClientAuthentication;
  }

  public void setSClientAuthentication(@Nonnull final String sClientAuthentication)
  {
    this.sClientAuthentication = sClientAuthentication;
  }

  @Nullable
  public AsnOptionalParameters getOptionalParams() {
    return this.optionalParams;
  }

  public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
    this.optionalParams = optionalParams;
  }

}
