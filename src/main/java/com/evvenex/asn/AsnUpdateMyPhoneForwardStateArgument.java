/*
 * Adds no fields, so it carries only what its parent class holds.
 */
package com.evvenex.asn;

public class AsnUpdateMyPhoneForwardStateArgument extends AsnNotifyLineForwardStateArgument
{
   // Default-Konstruktor

   public AsnUpdateMyPhoneForwardStateArgument()
   {
      super();
   }
}
