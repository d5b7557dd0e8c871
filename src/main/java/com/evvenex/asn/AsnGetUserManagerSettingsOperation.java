/*
 * Maps the GetUserManagerSettings operation to its argument, result and error classes, returning
 * class literals that stand in for the generic parameters erased at runtime.
 */
package com.evvenex.asn;

/**
 * Operation: GetUserManagerSettings
 */
public final class AsnGetUserManagerSettingsOperation extends AbstractAsnOperation<AsnGetUserManagerSettingsArgument, AsnGetUserManagerSettingsResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnGetUserManagerSettingsArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return AsnGetUserManagerSettingsResult.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return AsnRequestError.class;
   }
}
