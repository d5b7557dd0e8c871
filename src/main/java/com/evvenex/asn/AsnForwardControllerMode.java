/*
 * Forward controller mode with integer codes 0 to 2, matching declaration order, read through
 * getValue.
 */
package com.evvenex.asn;

public enum AsnForwardControllerMode {

   ICTIFORWARDCONTROLLERPBX(0),     
   ICTIFORWARDCONTROLLERTAPISERVERADMIN(1),     
   ICTIFORWARDCONTROLLERTAPISERVERUSER(2);     
   
   private int value;
   AsnForwardControllerMode(int val) {
      value = val;
   }
   public int getValue() {
      return value;
   }
}
