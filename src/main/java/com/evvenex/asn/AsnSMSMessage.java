/*
 * Holds one SMS entry as a serializable bean: a reference id, sender and receiver numbers, the
 * text, an integer privacy flag and an optional receiver contact. Every string starts empty and
 * the flag starts at 0, so the nonnull getters return a value even on a fresh instance. Only the
 * contact may be null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSMSMessage implements Serializable {

  /**
   * Fixed at 1L. Changing it stops previously serialized instances from deserializing into this
   * class.
   */
  private static final long serialVersionUID = 1L;
  private String u8sRefId = "";
  private String u8sSenderNumberSC = "";
  private String u8sReceiverNumberSC = "";
  private String u8sMessage = "";
  private Integer iContentIsPrivate = 0;
  /**
   * The only nullable field. It stays null when no contact is attached, and getContactReceiver
   * then returns null.
   */
  private AsnNetDatabaseContact contactReceiver = null;

  public AsnSMSMessage() {
    super();
  }

  @Nonnull
  public String getU8sRefId() {
    return this.u8sRefId;
  }

  public void setU8sRefId(@Nonnull final String u8sRefId)
  {
    this.u8sRefId = u8sRefId;
  }

  @Nonnull
  public String getU8sSenderNumberSC() {
    return this.u8sSenderNumberSC;
  }

  public void setU8sSenderNumberSC(@Nonnull final String u8sSenderNumberSC)
  {
    this.u8sSenderNumberSC = u8sSenderNumberSC;
  }

  @Nonnull
  public String getU8sReceiverNumberSC() {
    return this.u8sReceiverNumberSC;
  }

  public void setU8sReceiverNumberSC(@Nonnull final String u8sReceiverNumberSC)
  {
    this.u8sReceiverNumberSC = u8sReceiverNumberSC;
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
  public Integer getIContentIsPrivate() {
    return this.iContentIsPrivate;
  }

  public void setIContentIsPrivate(@Nonnull final Integer iContentIsPrivate)
  {
    this.iContentIsPrivate = iContentIsPrivate;
  }

  @Nullable
  public AsnNetDatabaseContact getContactReceiver() {
    return this.contactReceiver;
  }

  public void setContactReceiver(@Nullable final AsnNetDatabaseContact contactReceiver) {
    this.contactReceiver = contactReceiver;
  }

}
