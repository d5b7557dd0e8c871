/*
 * Carries one chunk of a file for the file-chunk operation: a file ID, a chunk number, the chunk
 * data held as a String, a last-chunk flag and optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnACUOnFileChunkArgument implements Serializable {
  private static final long serialVersionUID = 1L;

  private Integer iFileID;

  private Integer iFileChunkNr;

  /**
   * The chunk data is held as a String, not a byte array, and starts as an empty string.
   */
  private String binFileData;

  private Boolean bLastChunk;

  private AsnOptionalParameters optionalParams;

  public AsnACUOnFileChunkArgument() {
    this.iFileID = 0;
    this.iFileChunkNr = 0;
    this.binFileData = "";
    // A fresh chunk reports false here; only setBLastChunk(true) marks it as the last one.
    this.bLastChunk = false;
    this.optionalParams = null;
  }

  @Nonnull
  public Integer getIFileID() {
    return this.iFileID;
  }

  public void setIFileID(@Nonnull Integer iFileID) {
    this.iFileID = iFileID;
  }

  @Nonnull
  public Integer getIFileChunkNr() {
    return this.iFileChunkNr;
  }

  /**
   * No order or range is checked; chunk number and file ID are stored as given, 0 by default.
   */
  public void setIFileChunkNr(@Nonnull Integer iFileChunkNr) {
    this.iFileChunkNr = iFileChunkNr;
  }

  @Nonnull
  public String getBinFileData() {
    return this.binFileData;
  }

  public void setBinFileData(@Nonnull String binFileData) {
    this.binFileData = binFileData;
  }

  @Nonnull
  public Boolean getBLastChunk() {
    return this.bLastChunk;
  }

  public void setBLastChunk(@Nonnull Boolean bLastChunk) {
    this.bLastChunk = bLastChunk;
  }

  @Nullable
  public AsnOptionalParameters getOptionalParams() {
    return this.optionalParams;
  }

  public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
    this.optionalParams = optionalParams;
  }
}
