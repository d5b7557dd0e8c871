/*
 * Returns the Class objects for a delete request keyed by a computer ID string, the shared
 * AsnUserManagerCRUDResult, and AsnRequestError, in type parameter order.
 */
package com.evvenex.asn;

public final class AsnUserManagerDeleteComputerProfileOperation extends AbstractAsnOperation<AsnUserManagerDeleteComputerProfileArgument, AsnUserManagerCRUDResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnUserManagerDeleteComputerProfileArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return AsnUserManagerCRUDResult.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return AsnRequestError.class;
   }
}
