package com.evvenex.asn;

/**
 * Do we want to save any unanswered connections (and how) 
 *
 */
public enum AsnMgmtUnansweredOptionEnum
{
  /**
   * No history is ever created for unanswered connections.
   */
  EUNANSWEREDOPTIONNEVER(0),

  /**
   * All unanswered connections are inserted into the users connection history.
   */
  EUNANSWEREDOPTIONALL(1),

  /**
   * The first unanswered connection is always inserted into the users connection history.
   */
  EUNANSWEREDOPTIONFIRST(2),

  /**
   * The last unanswered connection is always inserted into the users connection history.
   */
  EUNANSWEREDOPTIONLAST(3);
  /**
   * Private constructor.
   * 
   * @param iValueA
   *        A valid int value
   */
  private AsnMgmtUnansweredOptionEnum(int iValueA)
  {
    // Wire values are fixed here, so reordering the constants changes ordinal() but not
    // getValue().
    value = iValueA;
  }

  /**
   * Returns the int value of this enum entry.
   * 
   * @return The int value
   */
  public int getValue()
  {
    // Use this, not ordinal(), when storing or sending the option as an int.
    return value;
  }

  /**
   * The int variable that contains the int value of this enum entry at runtime.
   */
  private int value;
}
