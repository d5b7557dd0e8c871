/*
 * Dial number format choice with codes 0 to 3; each constant stores its code and getValue returns
 * it unchanged.
 */
package com.evvenex.asn;

public enum AsnETAPIDialNumberFormat {

   ETAPIDIALNUMBERFORMATNORMAL(0),     
   ETAPIDIALNUMBERFORMATSUPERCANONIC(1),     
   ETAPIDIALNUMBERFORMATPLAIN(2),     
   ETAPIDIALNUMBERFORMATDIALABLEPLAIN(3);     
   
   private int value;
   AsnETAPIDialNumberFormat(int val) {
      value = val;
   }
   public int getValue() {
      return value;
   }
}
