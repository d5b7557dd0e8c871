package com.evvenex.asn;

/** brief AsnRequestSTUNandTURNOperation is the invoke operation to request STUN or TURN server. */
public final class AsnRequestSTUNandTURNOperation extends AbstractAsnOperation<AsnRequestSTUNandTURNArgument, Void, Void>
{
   public AsnRequestSTUNandTURNOperation()
   {
   }

   @Override
   public Class<?> getAsnArgumentType()
   {
      return AsnRequestSTUNandTURNArgument.class;
   }

   /**
    * Result and error types are both Void, matching the generic parameters. Neither outcome has a
    * typed payload.
    */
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
