/*
 * Declares the presence rights challenge request with Void for both the result and the error type,
 * so no result or error payload class is paired with its argument.
 */
package com.evvenex.asn;

/** brief AsnRequestMyPresenceRightsChallengeOperation is the invoke operation to request a presence rights challenge. */
public final class AsnRequestMyPresenceRightsChallengeOperation extends AbstractAsnOperation<AsnRequestMyPresenceRightsChallengeArgument, Void, Void>
{
   public AsnRequestMyPresenceRightsChallengeOperation()
   {
   }

   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnRequestMyPresenceRightsChallengeArgument.class;
   }

   @Override
   public Class<?> getAsnResultType()
   {
      return Void.class;
   }

   @Override
   public Class<?> getAsnErrorType()
   {
      return Void.class;
   }
}
