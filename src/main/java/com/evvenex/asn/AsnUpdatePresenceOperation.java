/*
 * Pairs the presence update argument with a Void result and AsnRequestError as its error, and
 * exposes each of the three as a Class object.
 */
package com.evvenex.asn;

public final class AsnUpdatePresenceOperation extends AbstractAsnOperation<AsnUpdatePresenceArgument, Void, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnUpdatePresenceArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return Void.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return AsnRequestError.class;
   }
}
