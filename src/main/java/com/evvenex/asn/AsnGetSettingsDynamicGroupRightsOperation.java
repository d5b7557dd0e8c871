/*
 * Ties the GetSettingsDynamicGroupRights operation to its group-specific argument and result
 * subclasses. It returns their class literals so callers can resolve the erased generic types at
 * runtime.
 */
package com.evvenex.asn;

/**
 * Operation: GetSettingsDynamicGroupRights
 */
public final class AsnGetSettingsDynamicGroupRightsOperation extends AbstractAsnOperation<AsnGetSettingsDynamicGroupRightsArgument, AsnGetSettingsDynamicGroupRightsResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnGetSettingsDynamicGroupRightsArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return AsnGetSettingsDynamicGroupRightsResult.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return AsnRequestError.class;
   }
}
