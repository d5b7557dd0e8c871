/*
 * Returns the Class objects for a delete request keyed by a group ID string, the shared
 * AsnUserManagerCRUDResult, and AsnRequestError, in type parameter order.
 */
package com.evvenex.asn;

public final class AsnUserManagerDeleteGroupProfileOperation extends AbstractAsnOperation<AsnUserManagerDeleteGroupProfileArgument, AsnUserManagerCRUDResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnUserManagerDeleteGroupProfileArgument.class;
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
