/*
 * Names AsnCERSaveLogFilePackageArgument as the argument type and reports Void.class for both the
 * result and the error type.
 */
package com.evvenex.asn;

public final class AsnCERSaveLogFilePackageOperation
    extends AbstractAsnOperation<AsnCERSaveLogFilePackageArgument, Void, Void>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnCERSaveLogFilePackageArgument.class;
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
