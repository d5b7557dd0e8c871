/*
 * Connects the GetSettingsGlobalDynamicRights operation to its global argument and result classes.
 * It returns class literals so the generic types erased by Java remain reachable at runtime.
 */
package com.evvenex.asn;

/**
 * Operation: GetSettingsGlobalDynamicRights
 */
public final class AsnGetSettingsGlobalDynamicRightsOperation extends AbstractAsnOperation<AsnGetSettingsGlobalDynamicRightsArgument, AsnGetSettingsGlobalDynamicRightsResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnGetSettingsGlobalDynamicRightsArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return AsnGetSettingsGlobalDynamicRightsResult.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return AsnRequestError.class;
   }
}
