package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * The argument sequence for the UpdateDatabaseProgress operation.
 *
 */

public class AsnMgmtUpdateDatabaseProgressArgument
    implements Serializable
{
  /**
   * Changing this value makes instances serialized with the old one fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The estimated maximum number of steps executed during the database update.
   */
  private Integer iProgressMax = 0;

  /**
   * The current step during the database update.
   */
  private Integer iProgressCur = 0;

  /**
   * Constructor for AsnMgmtUpdateDatabaseProgressArgument.
   */
  public AsnMgmtUpdateDatabaseProgressArgument()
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
    // Nothing here keeps Max above zero or Cur at or below Max, so check both before dividing. For
    // example, Cur 30 of Max 120 gives 25 percent.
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
