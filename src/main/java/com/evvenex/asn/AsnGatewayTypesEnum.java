/*
 * Gateway type choice whose codes do not follow declaration order, so ordinal and getValue differ
 * for four of the six constants.
 */
package com.evvenex.asn;

public enum AsnGatewayTypesEnum {

   GATEWAYSTDSIPWSIPMEDIAGW(0),     
   GATEWAYSTDSIPWOMEDIAGW(4),     
   MEDIAGATEWAYRTP(1),     
   MEDIAGATEWAYDTLS(2),     
   FEDERATIONSTDSIP(3),     
   GATEWAYSTDSIPWKURENTOMEDIAGW(5);     
   
   private int value;
   AsnGatewayTypesEnum(int val) {
      value = val;
   }
   public int getValue() {
      return value;
   }
}
