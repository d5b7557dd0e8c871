/*
 * Serializable argument bean wrapping one AsnSMSMessages list, which starts empty. getMessages
 * returns that same list, so entries added to it go into this argument.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnSendSMSArgument implements Serializable {

  private static final long serialVersionUID = 1L;
  private AsnSMSMessages messages = new AsnSMSMessages();

  public AsnSendSMSArgument() {
    super();
  }

  @Nonnull
  public AsnSMSMessages getMessages() {
    return this.messages;
  }

  public void setMessages(@Nonnull final AsnSMSMessages messages)
  {
    this.messages = messages;
  }

}
