/*
 * Serializable result bean with a success flag and an error reason text.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnSendMailResult implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Starts false, so a result whose flag was never set reads as not successful.
   */
  private Boolean success = false;
  /**
   * Starts empty and is filled in only through setU8sErrReason.
   */
  private String u8sErrReason = "";

  public AsnSendMailResult() {
    super();
  }

  @Nonnull
  public Boolean getSuccess() {
    return this.success;
  }

  public void setSuccess(@Nonnull final Boolean success)
  {
    this.success = success;
  }

  @Nonnull
  public String getU8sErrReason() {
    return this.u8sErrReason;
  }

  public void setU8sErrReason(@Nonnull final String u8sErrReason)
  {
    this.u8sErrReason = u8sErrReason;
  }

}
