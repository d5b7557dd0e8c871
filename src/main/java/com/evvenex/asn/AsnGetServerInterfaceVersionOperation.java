/*
 * Maps the GetServerInterfaceVersion operation onto its argument, result and error classes. The
 * three getters return class literals matching the generic type arguments, which Java erases at
 * runtime.
 */
package com.evvenex.asn;

/**
 * Operation: GetServerInterfaceVersion
 */
public final class AsnGetServerInterfaceVersionOperation extends AbstractAsnOperation<AsnGetServerInterfaceVersionArgument, AsnGetServerInterfaceVersionResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnGetServerInterfaceVersionArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return AsnGetServerInterfaceVersionResult.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return AsnRequestError.class;
   }
}
