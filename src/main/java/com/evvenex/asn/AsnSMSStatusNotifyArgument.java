/*
 * Serializable bean for an SMS status notice. It holds a cross-reference id, a status and an error
 * reason text, and none of them is null by default.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnSMSStatusNotifyArgument implements Serializable {

  private static final long serialVersionUID = 1L;
  private String u8sMonitorCrossRefID = "";
  /**
   * values()[0] is the first declared constant, ESMSSTATUSSUCCESS with value 0. Reordering the
   * enum constants would change this default.
   */
  private AsnSMSStatus status = AsnSMSStatus.values()[0];
  private String u8sErrReason = "";

  public AsnSMSStatusNotifyArgument() {
    super();
  }

  @Nonnull
  public String getU8sMonitorCrossRefID() {
    return this.u8sMonitorCrossRefID;
  }

  public void setU8sMonitorCrossRefID(@Nonnull final String u8sMonitorCrossRefID)
  {
    this.u8sMonitorCrossRefID = u8sMonitorCrossRefID;
  }

  @Nonnull
  public AsnSMSStatus getStatus() {
    return this.status;
  }

  public void setStatus(@Nonnull final AsnSMSStatus eSMSStatus)
  {
    this.status = eSMSStatus;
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
