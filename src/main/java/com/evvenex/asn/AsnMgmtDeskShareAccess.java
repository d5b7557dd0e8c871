/*
 * Three access levels, each carrying a fixed int from 0 to 2 that getValue returns.
 */
package com.evvenex.asn;

public enum AsnMgmtDeskShareAccess
{
  EDESKSHAREACCESSNONE(0),
  EDESKSHAREACCESSACCEPT(1),
  EDESKSHAREACCESSFULL(2);

  private int value;

  private AsnMgmtDeskShareAccess(int value)
  {
    this.value = value;
  }

  public int getValue()
  {
    return this.value;
  }
}
