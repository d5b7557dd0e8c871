/*
 * Dial format choice with fixed integer codes 0 and 1; getValue returns the code, not the name.
 */
package com.evvenex.asn;

public enum AsnERemoteTapiDialFormat {

   EREMOTETAPIDIALFORMATPLAIN(0),     
   EREMOTETAPIDIALFORMATALL(1);     
   
   private int value;
   AsnERemoteTapiDialFormat(int val) {
      value = val;
   }
   public int getValue() {
      return value;
   }
}
