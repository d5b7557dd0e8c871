/*
 * Three SMS outcome codes, each carrying a fixed integer (0, 1 or 2) that getValue returns.
 */
package com.evvenex.asn;

public enum AsnSMSStatus {

  ESMSSTATUSSUCCESS(0),
  ESMSSTATUSERROR(1),
  ESMSSTATUSDELAYED(2);

  private int value;

  private AsnSMSStatus(int value) {
    this.value = value;
  }

  public int getValue() {
    return this.value;
  }

}
