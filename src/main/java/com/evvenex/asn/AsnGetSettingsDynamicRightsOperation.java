/*
 * Links the GetSettingsDynamicRights operation to its argument, result and error classes through
 * class literals, matching the generic parameters that are erased at runtime.
 */
package com.evvenex.asn;

/**
 * Operation: GetSettingsDynamicRights
 */
public final class AsnGetSettingsDynamicRightsOperation extends AbstractAsnOperation<AsnGetSettingsDynamicRightsArgument, AsnGetSettingsDynamicRightsResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnGetSettingsDynamicRightsArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return AsnGetSettingsDynamicRightsResult.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return AsnRequestError.class;
   }
}
