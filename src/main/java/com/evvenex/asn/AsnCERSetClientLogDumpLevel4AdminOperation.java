/*
 * Declares AsnCERSetClientLogDumpLevel4AdminArgument as the argument type, with Void as both the
 * result and the error type in its generics and overrides.
 */
package com.evvenex.asn;

public final class AsnCERSetClientLogDumpLevel4AdminOperation
    extends AbstractAsnOperation<AsnCERSetClientLogDumpLevel4AdminArgument, Void, Void>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnCERSetClientLogDumpLevel4AdminArgument.class;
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
