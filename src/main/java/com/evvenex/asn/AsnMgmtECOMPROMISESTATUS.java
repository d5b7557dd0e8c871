/*
 * Five compromise states, each carrying a fixed int from 0 to 4 that getValue returns. The numbers
 * are set explicitly in each constant.
 */
package com.evvenex.asn;

public enum AsnMgmtECOMPROMISESTATUS
{
  EECOMPROMISESTATUSVALID(0),
  EECOMPROMISESTATUSBLACKLISTEDINVALID(1),
  EECOMPROMISESTATUSREBOUNDINVALID(2),
  EECOMPROMISESTATUSBLACKLISTEDTEMPORARY(3),
  EECOMPROMISESTATUSREBOUNDTEMPORARY(4);

  private int value;

  private AsnMgmtECOMPROMISESTATUS(int value)
  {
    this.value = value;
  }

  public int getValue()
  {
    return this.value;
  }
}
