/*
 * Binds the GetUserToken operation to its argument, result and error classes through class
 * literals available at runtime.
 */
package com.evvenex.asn;

/**
 * Operation: GetUserToken
 */
public final class AsnGetUserTokenOperation extends AbstractAsnOperation<AsnGetUserTokenArgument, AsnGetUserTokenResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnGetUserTokenArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return AsnGetUserTokenResult.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return AsnRequestError.class;
   }
}
