/*
 * Maps the user profile create request to its argument class, to AsnUserManagerCRUDResult with its
 * integer result code, and to AsnRequestError as the error type.
 */
package com.evvenex.asn;

public final class AsnUserManagerCreateUserProfileOperation extends AbstractAsnOperation<AsnUserManagerCreateUserProfileArgument, AsnUserManagerCRUDResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnUserManagerCreateUserProfileArgument.class;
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
