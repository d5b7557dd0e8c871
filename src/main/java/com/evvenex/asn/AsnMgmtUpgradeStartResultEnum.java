package com.evvenex.asn;

/**
 * The possible results of an UpgradeStart call.
 *
 */
public enum AsnMgmtUpgradeStartResultEnum
{
  /**
   * Start upgrade is approved.
   */
  EUPGRADESTARTOK(0),

  /**
   * Start upgrade is NOT approved. The user is NOT logged in as admin.
   */
  EUPGRADESTARTNOTADMIN(1),

  /**
   * Start upgrade is NOT approved. The database is already converted.
   */
  EUPGRADESTARTDBALREADYCONVERTED(2),

  /**
   * Start upgrade is NOT approved. The database is not empty.
   */
  EUPGRADESTARTDBNOTEMPTY(3);
  /**
   * Private constructor.
   * 
   * @param iValueA
   *        A valid int value
   */
  private AsnMgmtUpgradeStartResultEnum(int iValueA)
  {
    // Only 0 approves the upgrade. Every other code refuses it with a different reason.
    value = iValueA;
  }

  /**
   * Returns the int value of this enum entry.
   * 
   * @return The int value
   */
  public int getValue()
  {
    // Use this, not ordinal(), when filling AsnMgmtUpgradeStartResult.
    return value;
  }

  /**
   * The int variable that contains the int value of this enum entry at runtime.
   */
  private int value;
}
