/*
 * Serializable argument bean for one chunk of a binary transfer. It carries the transfer id, the
 * offset of this chunk and the chunk data held as a string.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnSendBinaryChunkArgument implements Serializable {

  private static final long serialVersionUID = 1L;
  private String u8sTransferID = "";
  /**
   * Defaults to 0 unless setIDataOffset stores another value. As an Integer, its range ends at
   * 2147483647.
   */
  private Integer iDataOffset = 0;
  private String osChunkData = "";

  public AsnSendBinaryChunkArgument() {
    super();
  }

  @Nonnull
  public String getU8sTransferID() {
    return this.u8sTransferID;
  }

  public void setU8sTransferID(@Nonnull final String u8sTransferID)
  {
    this.u8sTransferID = u8sTransferID;
  }

  @Nonnull
  public Integer getIDataOffset() {
    return this.iDataOffset;
  }

  public void setIDataOffset(@Nonnull final Integer iDataOffset)
  {
    this.iDataOffset = iDataOffset;
  }

  @Nonnull
  public String getOsChunkData() {
    return this.osChunkData;
  }

  public void setOsChunkData(@Nonnull final String osChunkData)
  {
    this.osChunkData = osChunkData;
  }

}
