/*
 * Binds AsnCERSaveCrashDump4AdminArgument as argument, AsnMgmtEmpty as result and AsnRequestError
 * as error, both as generic parameters and as the Class objects its three overrides return.
 */
package com.evvenex.asn;

public final class AsnCERSaveCrashDump4AdminOperation
   extends AbstractAsnOperation<AsnCERSaveCrashDump4AdminArgument, AsnMgmtEmpty, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnCERSaveCrashDump4AdminArgument.class;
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
