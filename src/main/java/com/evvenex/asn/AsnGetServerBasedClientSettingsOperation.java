/*
 * Binds the GetServerBasedClientSettings operation to its argument, result and error classes. Each
 * is returned as a class literal, so the types that Java erases from the generic parameters stay
 * available at runtime.
 */
package com.evvenex.asn;

/**
 * Operation: GetServerBasedClientSettings
 */
public final class AsnGetServerBasedClientSettingsOperation extends AbstractAsnOperation<AsnGetServerBasedClientSettingsArgument, AsnGetServerBasedClientSettingsResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnGetServerBasedClientSettingsArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return AsnGetServerBasedClientSettingsResult.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return AsnRequestError.class;
   }
}
