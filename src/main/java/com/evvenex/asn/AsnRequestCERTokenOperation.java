package com.evvenex.asn;

/** brief AsnRequestCERTokenOperation is the invoke operation to request a CER Token (see AsnRequestCERTokenArgument). */
public final class AsnRequestCERTokenOperation extends AbstractAsnOperation<AsnRequestCERTokenArgument, AsnRequestCERTokenResult, AsnRequestError>
{
   public AsnRequestCERTokenOperation()
   {
   }

   /**
    * These three class getters mirror the generic parameters. Change the getter and the generic
    * parameter together, or they disagree.
    */
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnRequestCERTokenArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return AsnRequestCERTokenResult.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return AsnRequestError.class;
   }
}
