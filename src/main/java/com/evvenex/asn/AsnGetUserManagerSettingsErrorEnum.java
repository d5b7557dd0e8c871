/*
 * Error codes with explicit numbers; getValue returns that number, not the ordinal.
 */
package com.evvenex.asn;

public enum AsnGetUserManagerSettingsErrorEnum
{
   SUCCESS(0),
   ACCESSDENIED(1);

   private int value;

   AsnGetUserManagerSettingsErrorEnum(int value)
   {
      this.value = value;
   }

   public int getValue()
   {
      return value;
   }
}
