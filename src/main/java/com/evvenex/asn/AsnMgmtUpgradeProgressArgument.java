package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * The argument sequence for the UpgradeProgress operation.
 *
 */

public class AsnMgmtUpgradeProgressArgument
    implements Serializable
{
  /**
   * Changing this value makes instances serialized with the old one fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The estimated max number of steps during installation.
   */
  private Integer iProgressMax = 0;

  /**
   * The current step during the installation.
   */
  private Integer iProgressCur = 0;

  /**
   * Constructor for AsnMgmtUpgradeProgressArgument.
   */
  public AsnMgmtUpgradeProgressArgument()
  {
  }

  /**
   * Getter for the property &quot;iProgressMax&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getIProgressMax()
  {
    // Nothing here keeps Max above zero or Cur at or below Max. For example, Cur 5 of Max 20 gives
    // 25 percent, while Max 0 cannot be divided by.
    return iProgressMax;
  }

  /**
   * Setter for the property &quot;iProgressMax&quot;.
   * 
   * @param iProgressMaxA
   *        The value of the property
   */
  public void setIProgressMax(@Nonnull final Integer iProgressMaxA)
  {
    iProgressMax = iProgressMaxA;
  }

  /**
   * Getter for the property &quot;iProgressCur&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getIProgressCur()
  {
    // Both values default to 0, so a new instance reports 0 of 0 steps.
    return iProgressCur;
  }

  /**
   * Setter for the property &quot;iProgressCur&quot;.
   * 
   * @param iProgressCurA
   *        The value of the property
   */
  public void setIProgressCur(@Nonnull final Integer iProgressCurA)
  {
    iProgressCur = iProgressCurA;
  }
}
