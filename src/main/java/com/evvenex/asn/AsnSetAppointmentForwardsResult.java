/*
 * Serializable result bean whose only content is optional parameters. A fresh instance holds null,
 * so callers must allow getOptionalParams to return null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnSetAppointmentForwardsResult implements Serializable {

  private static final long serialVersionUID = 1L;
  private AsnOptionalParameters optionalParams = null;

  public AsnSetAppointmentForwardsResult() {
    super();
  }

  @Nullable
  public AsnOptionalParameters getOptionalParams() {
    return this.optionalParams;
  }

  public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
    this.optionalParams = optionalParams;
  }

}
