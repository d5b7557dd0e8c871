/*
 * Reports, as Class objects, the argument, result and error types of an operation whose result and
 * error types are both Void.
 */
package com.evvenex.asn;

public final class AsnUpdateMyCustomNoteOperation extends AbstractAsnOperation<AsnUpdateMyCustomNoteArgument, Void, Void>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnUpdateMyCustomNoteArgument.class;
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
