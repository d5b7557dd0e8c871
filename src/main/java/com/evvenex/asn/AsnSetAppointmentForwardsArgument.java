/*
 * Serializable argument bean carrying appointment forward entries plus optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetAppointmentForwardsArgument implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Each instance gets a new empty sequence. The getter returns this same object, so entries added
   * through it belong to this argument.
   */
  private AsnAppointmentForwardEntries seqAppointmentForwardEntries = new AsnAppointmentForwardEntries();
  /**
   * Null means no optional parameters are set, and getOptionalParams returns null in that case.
   */
  private AsnOptionalParameters optionalParams = null;

  public AsnSetAppointmentForwardsArgument() {
    super();
  }

  @Nonnull
  public AsnAppointmentForwardEntries getSeqAppointmentForwardEntries() {
    return this.seqAppointmentForwardEntries;
  }

  public void setSeqAppointmentForwardEntries(@Nonnull final AsnAppointmentForwardEntries seqAppointmentForwardEntries)
  {
    this.seqAppointmentForwardEntries = seqAppointmentForwardEntries;
  }

  @Nullable
  public AsnOptionalParameters getOptionalParams() {
    return this.optionalParams;
  }

  public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
    this.optionalParams = optionalParams;
  }

}
