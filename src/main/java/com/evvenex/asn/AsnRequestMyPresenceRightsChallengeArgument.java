package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/** brief AsnRequestMyPresenceRightsChallengeArgument is the argument of the invoke to request a presence rights challenge. */
public class AsnRequestMyPresenceRightsChallengeArgument implements Serializable
{
   private static final long serialVersionUID = 1L;

   /**
    * This is the only field. It starts null and may stay null, so an instance can carry no data at
    * all.
    */
   private AsnOptionalParameters optionalParams;

   public AsnRequestMyPresenceRightsChallengeArgument()
   {
      optionalParams = null;
   }

   public @Nullable AsnOptionalParameters getOptionalParams()
   {
      return optionalParams;
   }

   public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
   {
      this.optionalParams = optionalParams;
   }
}
