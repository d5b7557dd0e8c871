/*
 * Carries the call message used as the argument of the call-message, hold, hold-ack, retrieve and
 * retrieve-ack operations in this package: a call ID, target and source endpoint IDs, an integer
 * message type, a target URI, an optional content type and body, an optional ICE candidate and
 * optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAVCallMessageArgument implements Serializable {
  private static final long serialVersionUID = 1L;

  private String u8sCallID;

  private String endpointIDTo;

  private String endpointIDFrom;

  /**
   * Plain integer with no range check; this class gives its values no meaning, and a fresh
   * instance holds 0.
   */
  private Integer messageType;

  private String u8sUriTo;

  private String u8sContentType;

  private String u8sBody;

  private AsnAVCallMessageICE iceCandidate;

  private AsnOptionalParameters optionalParams;

  /**
   * Unlike AsnAVAlertArgument, content type and body start null here, so getU8sBody returns null
   * on a fresh message but an empty string on a fresh alert.
   */
  public AsnAVCallMessageArgument() {
    this.u8sCallID = "";
    this.endpointIDTo = "";
    this.endpointIDFrom = "";
    this.messageType = 0;
    this.u8sUriTo = "";
    this.u8sContentType = null;
    this.u8sBody = null;
    this.iceCandidate = null;
    this.optionalParams = null;
  }

  @Nonnull
  public String getU8sCallID() {
    return this.u8sCallID;
  }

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
  public Integer getMessageType() {
    return this.messageType;
  }

  public void setMessageType(@Nonnull Integer messageType) {
    this.messageType = messageType;
  }

  @Nonnull
  public String getU8sUriTo() {
    return this.u8sUriTo;
  }

  public void setU8sUriTo(@Nonnull String u8sUriTo) {
    this.u8sUriTo = u8sUriTo;
  }

  @Nullable
  public String getU8sContentType() {
    return this.u8sContentType;
  }

  public void setU8sContentType(@Nullable String u8sContentType) {
    this.u8sContentType = u8sContentType;
  }

  @Nullable
  public String getU8sBody() {
    return this.u8sBody;
  }

  public void setU8sBody(@Nullable String u8sBody) {
    this.u8sBody = u8sBody;
  }

  @Nullable
  public AsnAVCallMessageICE getIceCandidate() {
    return this.iceCandidate;
  }

  /**
   * A message without an ICE candidate keeps this null; the given object is stored by reference.
   */
  public void setIceCandidate(@Nullable AsnAVCallMessageICE iceCandidate) {
    this.iceCandidate = iceCandidate;
  }

  @Nullable
  public AsnOptionalParameters getOptionalParams() {
    return this.optionalParams;
  }

  public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
    this.optionalParams = optionalParams;
  }
}
