/*
 * Error codes with explicit int values, SUCCESS as 0 and ACCESSDENIED as 1, read through getValue.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public enum AsnMgmtGetPhoneJournalSettingsErrorEnum
{
	SUCCESS(0), ACCESSDENIED(1);

   private int value;

   private AsnMgmtGetPhoneJournalSettingsErrorEnum(int value)
   {
      this.value = value;
   }

   public int getValue()
   {
      return value;
   }

}
