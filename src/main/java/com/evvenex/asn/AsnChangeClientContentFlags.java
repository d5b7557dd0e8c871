/*
 * Two constants, each carrying a fixed int code, 0 or 1, that getValue returns.
 */
package com.evvenex.asn;

public enum AsnChangeClientContentFlags
{
   EUPDATEORIGINATOR(0),

   EFULLUPDATE(1);

   private int value;

   private AsnChangeClientContentFlags(int value)
   {
      this.value = value;
   }

   public int getValue()
   {
      return value;
   }
}
