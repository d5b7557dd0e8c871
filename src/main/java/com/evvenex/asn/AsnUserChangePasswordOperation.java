/*
 * Returns the Class objects for the password change argument, its result and AsnRequestError; they
 * repeat the generic parameters, which erasure hides at run time.
 */
package com.evvenex.asn;

public final class AsnUserChangePasswordOperation
      extends AbstractAsnOperation<AsnUserChangePasswordArgument, AsnUserChangePasswordResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnUserChangePasswordArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return AsnUserChangePasswordResult.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return AsnRequestError.class;
   }
}
