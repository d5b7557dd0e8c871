/*
 * Serializable argument bean for sending one mail to a receiver given by SIP URI, with message
 * text, a subject and optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSendMailArgument implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * All three strings start out empty, so their getters return a non-null value until a setter
   * replaces them.
   */
  private String u8sReceiverSIPURI = "";
  private String u8sMessage = "";
  private String u8sSubject = "";
  /**
   * The only nullable field. It stays null unless setOptionalParams is given an instance, and
   * until then getOptionalParams returns null.
   */
  private AsnOptionalParameters optionalParams = null;

  public AsnSendMailArgument() {
    super();
  }

  @Nonnull
  public String getU8sReceiverSIPURI() {
    return this.u8sReceiverSIPURI;
  }

  public void setU8sReceiverSIPURI(@Nonnull final String u8sReceiverSIPURI)
  {
    this.u8sReceiverSIPURI = u8sReceiverSIPURI;
  }

  @Nonnull
  public String getU8sMessage() {
    return this.u8sMessage;
  }

  public void setU8sMessage(@Nonnull final String u8sMessage)
  {
    this.u8sMessage = u8sMessage;
  }

  @Nonnull
  public String getU8sSubject() {
    return this.u8sSubject;
  }

  public void setU8sSubject(@Nonnull final String u8sSubject)
  {
    this.u8sSubject = u8sSubject;
  }

  @Nullable
  public AsnOptionalParameters getOptionalParams() {
    return this.optionalParams;
  }

  public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
    this.optionalParams = optionalParams;
  }

}
