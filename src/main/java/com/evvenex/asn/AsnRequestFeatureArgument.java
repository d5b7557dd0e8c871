/*
 * Carries a feature request: an integer iFeature value, which defaults to 0, plus optional
 * parameters that stay null unless a caller sets them.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnRequestFeatureArgument implements Serializable
{
   private static final long serialVersionUID = 1L;

   private Integer iFeature;
   private AsnOptionalParameters optionalParams;

   public AsnRequestFeatureArgument()
   {
      // Using 0 keeps the Nonnull getter valid before any setter call.
      iFeature = 0;
      optionalParams = null;
   }

   public @Nonnull Integer getIFeature()
   {
      return iFeature;
   }

   public void setIFeature(@Nonnull Integer iFeature)
   {
      this.iFeature = iFeature;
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
