/*
 * Serializable result bean holding one Integer position. The position starts at 0 and changes only
 * through setINewPosition.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnSendBinaryChunkResult implements Serializable {

  private static final long serialVersionUID = 1L;
  private Integer iNewPosition = 0;

  public AsnSendBinaryChunkResult() {
    super();
  }

  @Nonnull
  public Integer getINewPosition() {
    return this.iNewPosition;
  }

  public void setINewPosition(@Nonnull final Integer iNewPosition)
  {
    this.iNewPosition = iNewPosition;
  }

}
