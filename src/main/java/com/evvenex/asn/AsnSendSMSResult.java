/*
 * Serializable result bean holding one list of cross-reference id strings, which starts empty. The
 * getter returns the list itself rather than a copy, so changes to it change this result.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnSendSMSResult implements Serializable {

  private static final long serialVersionUID = 1L;
  private UTF8StringList u8sCrossRefIDs = new UTF8StringList();

  public AsnSendSMSResult() {
    super();
  }

  @Nonnull
  public UTF8StringList getU8sCrossRefIDs() {
    return this.u8sCrossRefIDs;
  }

  public void setU8sCrossRefIDs(@Nonnull final UTF8StringList u8sCrossRefIDs)
  {
    this.u8sCrossRefIDs = u8sCrossRefIDs;
  }

}
