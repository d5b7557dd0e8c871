/*
 * Gateway model choice with sparse integer codes, mostly multiples of 100, with 201 and 601
 * following 200 and 600, so codes cannot be found by position.
 */
package com.evvenex.asn;

public enum AsnGatewayModelEnum {

   GWMODELGENERAL(0),     
   GWMODELUNIFYOPENSCAPEBUSINESS(100),     
   GWMODELMITELMIVOICEOFFICE400(200),     
   GWMODELMITELMIVOICEOFFICEMXONE(201),     
   GWMODELFERRARIOFFICEMASTERGATE(300),     
   GWMODELAVMFRITZBOX7490(400),     
   GWMODELASTERISKPBX(500),     
   GWMODELPANASONICNS1000(600),     
   GWMODELPANASONICNSX(601);     
   
   private int value;
   AsnGatewayModelEnum(int val) {
      value = val;
   }
   public int getValue() {
      return value;
   }
}
