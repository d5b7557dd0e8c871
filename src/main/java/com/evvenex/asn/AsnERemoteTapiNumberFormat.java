/*
 * Number format choice with integer codes 0 to 2 in declaration order, so here ordinal and
 * getValue agree.
 */
package com.evvenex.asn;

public enum AsnERemoteTapiNumberFormat {

   EREMOTETAPINUMBERFORMATPLAIN(0),     
   EREMOTETAPINUMBERFORMATPREFORMAT(1),     
   EREMOTETAPINUMBERFORMATSUPERCANONIC(2);     
   
   private int value;
   AsnERemoteTapiNumberFormat(int val) {
      value = val;
   }
   public int getValue() {
      return value;
   }
}
