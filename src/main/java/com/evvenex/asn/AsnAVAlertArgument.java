/*
 * Carries the argument of the alert operation: a call ID, target and source endpoint IDs, a target
 * URI, content type, body, a caps string and optional parameters. Six strings start empty; u8sCaps
 * and optionalParams start null, matching the @Nonnull and @Nullable marks on their getters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAVAlertArgument implements Serializable {
  private static final long serialVersionUID = 1L;

  private String u8sCallID;
  private String endpointIDTo;
  private String endpointIDFrom;
  private String u8sUriTo;
  private String u8sContentType;
  private String u8sBody;
  private String u8sCaps;

  private AsnOptionalParameters optionalParams;

  public AsnAVAlertArgument() {
    this.u8sCallID = "";
    this.endpointIDTo = "";
    this.endpointIDFrom = "";
    this.u8sUriTo = "";
    this.u8sContentType = "";
    this.u8sBody = "";
    // u8sCaps is the only String here that defaults to null instead of empty, so getU8sCaps needs
    // a null check before use.
    this.u8sCaps = null;
    this.optionalParams = null;
  }

  @Nonnull
  public String getU8sCallID() {
    return this.u8sCallID;
  }

  /**
   * The call ID is not validated; the empty default is stored and returned as is.
   */
  public void setU8sCallID(@Nonnull String u8sCallID) {
    this.u8sCallID = u8sCallID;
  }

  @Nonnull
  public String getEndpointIDTo() {
    return this.endpointIDTo;
  }

  public void setEndpointIDTo(@Nonnull String endpointIDTo) {
    this.endpointIDTo = endpointIDTo;
  }

  @Nonnull
  public String getEndpointIDFrom() {
    return this.endpointIDFrom;
  }

  public void setEndpointIDFrom(@Nonnull String endpointIDFrom) {
    this.endpointIDFrom = endpointIDFrom;
  }

  @Nonnull
  public String getU8sUriTo() {
    return this.u8sUriTo;
  }

  public void setU8sUriTo(@Nonnull String u8sUriTo) {
    this.u8sUriTo = u8sUriTo;
  }

  @Nonnull
  public String getU8sContentType() {
    return this.u8sContentType;
  }

  public void setU8sContentType(@Nonnull String u8sContentType) {
    this.u8sContentType = u8sContentType;
  }

  @Nonnull
  public String getU8sBody() {
    return this.u8sBody;
  }

  /**
   * Body and content type are stored independently; nothing here checks that one fits the other.
   */
  public void setU8sBody(@Nonnull String u8sBody) {
    this.u8sBody = u8sBody;
  }

  @Nullable
  public String getU8sCaps() {
    return this.u8sCaps;
  }

  public void setU8sCaps(@Nullable String u8sCaps) {
    this.u8sCaps = u8sCaps;
  }

  @Nullable
  public AsnOptionalParameters getOptionalParams() {
    return this.optionalParams;
  }

  public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
    this.optionalParams = optionalParams;
  }
}
