/*
 * Line name choice mapped to integer codes 0 and 1, read back through getValue.
 */
package com.evvenex.asn;

public enum AsnERemoteTapiLineNames {

   EREMOTETAPILINENAMESORIGINAL(0),     
   EREMOTETAPILINENAMESLINENUMBER(1);     
   
   private int value;
   AsnERemoteTapiLineNames(int val) {
      value = val;
   }
   public int getValue() {
      return value;
   }
}
