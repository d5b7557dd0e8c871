/*
 * Ten license features numbered explicitly from 1 to 10. getValue therefore differs from ordinal,
 * which starts at 0, so use getValue for the number.
 */
package com.evvenex.asn;

public enum AsnMgmtELICENSEFEATURE
{
  EELICENSEFEATUREUSERS(1),
  EELICENSEFEATURELINES(2),
  EELICENSEFEATURECLIENTS(3),
  EELICENSEFEATUREUMREPLICATOR(4),
  EELICENSEFEATUREANALYTICS(5),
  EELICENSEFEATUREINSTANCES(6),
  EELICENSEFEATURESERVERLINES(7),
  EELICENSEFEATURECHALLENGEPBX(8),
  EELICENSEFEATURECSTACONNECTIONS(9),
  EELICENSEFEATURECHANNELS(10);

  private int value;

  private AsnMgmtELICENSEFEATURE(int value)
  {
    this.value = value;
  }

  public int getValue()
  {
    return this.value;
  }
}
