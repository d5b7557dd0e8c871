/*
 * Serializable argument bean that carries a STUN and TURN config list plus optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSTUNandTURNConfigChangedArgument implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Starts as a new empty list, so the getter returns non-null unless a caller stores null.
   */
  private AsnConfigSTUNandTURNList listConfigSTUNandTURN = new AsnConfigSTUNandTURNList();
  /**
   * Null means no optional parameters are set, and getOptionalParams returns null in that case.
   */
  private AsnOptionalParameters optionalParams = null;

  public AsnSTUNandTURNConfigChangedArgument() {
    super();
  }

  @Nonnull
  public AsnConfigSTUNandTURNList getListConfigSTUNandTURN() {
    return this.listConfigSTUNandTURN;
  }

  public void setListConfigSTUNandTURN(@Nonnull final AsnConfigSTUNandTURNList listConfigSTUNandTURN)
  {
    this.listConfigSTUNandTURN = listConfigSTUNandTURN;
  }

  @Nullable
  public AsnOptionalParameters getOptionalParams() {
    return this.optionalParams;
  }

  public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
    this.optionalParams = optionalParams;
  }

}
