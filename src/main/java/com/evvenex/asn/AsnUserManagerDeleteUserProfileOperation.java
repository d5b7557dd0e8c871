/*
 * Returns the Class objects for the user profile delete argument, AsnUserManagerCRUDResult and
 * AsnRequestError, in the same order as the three type parameters.
 */
package com.evvenex.asn;

public final class AsnUserManagerDeleteUserProfileOperation extends AbstractAsnOperation<AsnUserManagerDeleteUserProfileArgument, AsnUserManagerCRUDResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnUserManagerDeleteUserProfileArgument.class;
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
