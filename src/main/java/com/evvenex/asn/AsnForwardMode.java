/*
 * Forwarding mode with eleven codes from 0 to 10 in declaration order.
 */
package com.evvenex.asn;

public enum AsnForwardMode {

   /**
    * Code 0 is the first constant, so a stored value of 0 matches this constant.
    */
   ICTIFORWARDUNKNOWN(0),     
   ICTIFORWARDIMMEDIATE(1),     
   ICTIFORWARDBUSY(2),     
   ICTIFORWARDNOANSW(3),     
   ICTIFORWARDBUSYINT(4),     
   ICTIFORWARDBUSYEXT(5),     
   ICTIFORWARDNOANSINT(6),     
   ICTIFORWARDNOANSEXT(7),     
   ICTIFORWARDIMMINT(8),     
   ICTIFORWARDIMMEXT(9),     
   ICTIBACKENDSPECIFIC(10);     
   
   private int value;
   AsnForwardMode(int val) {
      value = val;
   }
   public int getValue() {
      return value;
   }
}
