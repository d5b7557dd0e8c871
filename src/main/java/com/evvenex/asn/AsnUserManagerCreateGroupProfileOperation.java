/*
 * Maps the group profile create request to its argument class, to AsnUserManagerCRUDResult with
 * its integer result code, and to AsnRequestError as the error type.
 */
package com.evvenex.asn;

public final class AsnUserManagerCreateGroupProfileOperation extends AbstractAsnOperation<AsnUserManagerCreateGroupProfileArgument, AsnUserManagerCRUDResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnUserManagerCreateGroupProfileArgument.class;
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
