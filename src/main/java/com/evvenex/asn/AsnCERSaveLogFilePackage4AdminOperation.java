/*
 * Pairs AsnCERSaveLogFilePackage4AdminArgument with AsnMgmtEmpty as result and AsnRequestError as
 * error, in both the generic parameters and the three Class-returning overrides.
 */
package com.evvenex.asn;

public final class AsnCERSaveLogFilePackage4AdminOperation
   extends AbstractAsnOperation<AsnCERSaveLogFilePackage4AdminArgument, AsnMgmtEmpty, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnCERSaveLogFilePackage4AdminArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return AsnMgmtEmpty.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return AsnRequestError.class;
   }
}
