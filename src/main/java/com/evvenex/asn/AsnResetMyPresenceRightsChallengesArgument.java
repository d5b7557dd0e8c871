/*
 * Has a single optional parameters field, which is null by default and set through its accessors.
 * A new instance therefore carries no data until setOptionalParams is called.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/** brief AsnResetMyPresenceRightsChallengesArgument is the argument of the invoke operation to reset presence challenges. */
public class AsnResetMyPresenceRightsChallengesArgument implements Serializable
{
   private static final long serialVersionUID = 1L;

   private AsnOptionalParameters optionalParams;

   public AsnResetMyPresenceRightsChallengesArgument()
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
