/*
 * Carries a request result as a Serializable bean: a list object created empty at construction,
 * plus an optional parameters block that stays null until set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetSTUNandTURNResult implements Serializable
{
   private static final long serialVersionUID = 1L;

   private AsnConfigSTUNandTURNList listConfigSTUNandTURN = new AsnConfigSTUNandTURNList();
   private AsnOptionalParameters optionalParams = null;

   @Nonnull
   public AsnConfigSTUNandTURNList getListConfigSTUNandTURN()
   {
      // Returns the stored list itself, not a copy, so adding to it changes this result.
      return listConfigSTUNandTURN;
   }

   public void setListConfigSTUNandTURN(@Nonnull AsnConfigSTUNandTURNList listConfigSTUNandTURN)
   {
      this.listConfigSTUNandTURN = listConfigSTUNandTURN;
   }

   @Nullable
   public AsnOptionalParameters getOptionalParams()
   {
      return optionalParams;
   }

   public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
   {
      this.optionalParams = optionalParams;
   }
}
