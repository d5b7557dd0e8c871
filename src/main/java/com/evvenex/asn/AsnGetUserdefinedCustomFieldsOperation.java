/*
 * Links the GetUserdefinedCustomFields operation to its empty argument, its result and its error
 * class, returning class literals for the generic types erased at runtime.
 */
package com.evvenex.asn;

/**
 * Operation: GetUserdefinedCustomFields
 */
public final class AsnGetUserdefinedCustomFieldsOperation extends AbstractAsnOperation<AsnGetUserdefinedCustomFieldsArgument, AsnGetUserdefinedCustomFieldsResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnGetUserdefinedCustomFieldsArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return AsnGetUserdefinedCustomFieldsResult.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return AsnRequestError.class;
   }
}
