/*
 * Returns the Class objects for a full sync request carrying a sync state string, its result class
 * and AsnRequestError, matching the type parameters in order.
 */
package com.evvenex.asn;

public final class AsnUserManagerGetFullSyncOperation extends AbstractAsnOperation<AsnUserManagerGetFullSyncArgument, AsnUserManagerGetFullSyncResult, AsnRequestError>
{
   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnUserManagerGetFullSyncArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return AsnUserManagerGetFullSyncResult.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return AsnRequestError.class;
   }
}
