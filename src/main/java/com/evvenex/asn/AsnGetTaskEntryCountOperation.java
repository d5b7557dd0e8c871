/*
 * Pairs the GetTaskEntryCount operation with its argument, result and error classes, exposing them
 * as class literals for runtime use.
 */
package com.evvenex.asn;

/**
 * Operation: GetTaskEntryCount
 */
public final class AsnGetTaskEntryCountOperation extends AbstractAsnOperation<AsnGetTaskEntryCountArgument, AsnGetTaskEntryCountResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnGetTaskEntryCountArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return AsnGetTaskEntryCountResult.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return AsnRequestError.class;
   }
}
