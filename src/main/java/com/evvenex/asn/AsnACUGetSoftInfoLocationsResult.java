/*
 * Holds the soft-info-locations reply: two integer values, a SEQAcuSoftInfoLocationsList and an
 * optional parameter block, each with a plain getter and setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnACUGetSoftInfoLocationsResult implements Serializable {
  private static final long serialVersionUID = 1L;

  private Integer iResult;

  private Integer iTimeToWait;

  private SEQAcuSoftInfoLocationsList seqInfoEntry;

  private AsnOptionalParameters optionalParams;

  /**
   * seqInfoEntry gets its own newly constructed object instead of null, so readers can use
   * getSeqInfoEntry without a null check.
   */
  public AsnACUGetSoftInfoLocationsResult() {
    this.iResult = 0;
    this.iTimeToWait = 0;
    this.seqInfoEntry = new SEQAcuSoftInfoLocationsList();
    this.optionalParams = null;
  }

  @Nonnull
  public Integer getIResult() {
    return this.iResult;
  }

  public void setIResult(@Nonnull Integer iResult) {
    this.iResult = iResult;
  }

  @Nonnull
  public Integer getITimeToWait() {
    return this.iTimeToWait;
  }

  public void setITimeToWait(@Nonnull Integer iTimeToWait) {
    this.iTimeToWait = iTimeToWait;
  }

  @Nonnull
  public SEQAcuSoftInfoLocationsList getSeqInfoEntry() {
    return this.seqInfoEntry;
  }

  /**
   * Replaces the object by reference; changes made later through the old reference no longer reach
   * this result.
   */
  public void setSeqInfoEntry(@Nonnull SEQAcuSoftInfoLocationsList seqInfoEntry) {
    this.seqInfoEntry = seqInfoEntry;
  }

  @Nullable
  public AsnOptionalParameters getOptionalParams() {
    return this.optionalParams;
  }

  public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
    this.optionalParams = optionalParams;
  }
}
