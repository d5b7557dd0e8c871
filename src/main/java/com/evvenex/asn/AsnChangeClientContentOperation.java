/*
 * Ties AsnChangeClientContentArgument to AsnChangeClientContentResult and AsnRequestError, naming
 * the same three types in its generic parameters and its three Class-returning overrides.
 */
package com.evvenex.asn;

public final class AsnChangeClientContentOperation
   extends AbstractAsnOperation<AsnChangeClientContentArgument, AsnChangeClientContentResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnChangeClientContentArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return AsnChangeClientContentResult.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return AsnRequestError.class;
   }
}
