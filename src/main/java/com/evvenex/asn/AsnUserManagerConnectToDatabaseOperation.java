/*
 * Returns the Class objects for the database connect argument, its result holding an integer code,
 * and AsnRequestError, matching the three type parameters in order.
 */
package com.evvenex.asn;

public final class AsnUserManagerConnectToDatabaseOperation extends AbstractAsnOperation<AsnUserManagerConnectToDatabaseArgument, AsnUserManagerConnectToDatabaseResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnUserManagerConnectToDatabaseArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return AsnUserManagerConnectToDatabaseResult.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return AsnRequestError.class;
   }
}
