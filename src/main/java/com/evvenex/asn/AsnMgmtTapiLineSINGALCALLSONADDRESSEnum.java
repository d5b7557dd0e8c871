package com.evvenex.asn;

/** single call route behavior of a line */
public enum AsnMgmtTapiLineSINGALCALLSONADDRESSEnum {
 
 /** calls will route to any matching line address */
 ESINGALCALLSONADDRESSALL(0),
 
 /** calls will route only to address 0 (lowest index) */
 ESINGALCALLSONADDRESS0(1);
 
 /**
  * This is the wire value used in the iSignalCallsOnAddress fields. It matches the ordinal today,
  * but reordering the constants would change only the ordinal, so always use getValue().
  */
 private int value;
 
 AsnMgmtTapiLineSINGALCALLSONADDRESSEnum(int iValue) {
  this.value = iValue;
 }

 /**
  * Returns 0 or 1, ready to store in the Integer fields of the line configuration classes.
  */
 public int getValue() {
  return value;
 }
 
}
