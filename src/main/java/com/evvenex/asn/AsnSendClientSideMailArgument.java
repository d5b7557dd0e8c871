/*
 * Serializable argument bean wrapping one mail list. The list starts empty, and getMails returns
 * that same object, so callers can fill it in place.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnSendClientSideMailArgument implements Serializable {

  private static final long serialVersionUID = 1L;
  private AsnEMailList mails = new AsnEMailList();

  public AsnSendClientSideMailArgument() {
    super();
  }

  @Nonnull
  public AsnEMailList getMails() {
    return this.mails;
  }

  public void setMails(@Nonnull final AsnEMailList mails)
  {
    this.mails = mails;
  }

}
