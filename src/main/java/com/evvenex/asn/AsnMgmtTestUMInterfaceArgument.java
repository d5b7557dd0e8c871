package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * The argument sequence for the TestUMInterface operation.
 *
 */

public class AsnMgmtTestUMInterfaceArgument
    implements Serializable
{
  /**
   * Changing this value makes instances serialized with the old one fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The requested UserManager interface type (see {@link AsnMgmtUserManagerInterfaceType}).
   */
  private Integer iType = 0;

  /**
   * Constructor for AsnMgmtTestUMInterfaceArgument.
   */
  public AsnMgmtTestUMInterfaceArgument()
  {
  }

  /**
   * Getter for the property &quot;iType&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getIType()
  {
    return iType;
  }

  /**
   * Setter for the property &quot;iType&quot;.
   * 
   * @param iTypeA
   *        The value of the property
   */
  public void setIType(@Nonnull final Integer iTypeA)
  {
    // Stores the given Integer as is, with no range check against the interface types.
    iType = iTypeA;
  }
}
