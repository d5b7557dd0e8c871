/*
 * Returns the Class of each type parameter in order: the forward-state argument, then Void for
 * both result and error, so neither has a payload type.
 */
package com.evvenex.asn;

public final class AsnUpdateMyPhoneForwardStateOperation extends AbstractAsnOperation<AsnUpdateMyPhoneForwardStateArgument, Void, Void>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnUpdateMyPhoneForwardStateArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return Void.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return Void.class;
   }
}
