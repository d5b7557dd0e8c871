/*
 * Exposes the argument, result and error classes for a settings update whose argument holds only
 * optional parameters; result and error are both Void.
 */
package com.evvenex.asn;

public final class AsnUpdateServerBasedClientSettingsOperation extends AbstractAsnOperation<AsnUpdateServerBasedClientSettingsArgument, Void, Void>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnUpdateServerBasedClientSettingsArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return Void.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return Void.class;
   }
}
