package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/** brief AsnRequestSTUNandTURNArgument is the argument of the invoke operation to request STUN or TURN server. */
public class AsnRequestSTUNandTURNArgument implements Serializable
{
   private static final long serialVersionUID = 1L;

   /**
    * This is the sole field and is null by default, so a new argument carries no data beyond the
    * request itself.
    */
   private AsnOptionalParameters optionalParams;

   public AsnRequestSTUNandTURNArgument()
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
