/*
 * Lists error codes, each constant carrying an explicit number that getValue returns regardless of
 * declaration order.
 */
package com.evvenex.asn;

public enum AsnGetSettingsDynamicRightsErrorEnum
{
   GENERAL(0),
   PERMISSIONDENIED(1),
   READPROFILEDENIED(2);

   private int value;

   AsnGetSettingsDynamicRightsErrorEnum(int value)
   {
      this.value = value;
   }

   public int getValue()
   {
      return value;
   }
}
