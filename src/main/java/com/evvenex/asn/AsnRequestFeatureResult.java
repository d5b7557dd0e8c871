/*
 * Holds the reply to a feature request: a not-for-resale flag, an integer feature set and optional
 * parameters. The flag and the feature set start as false and 0, so their Nonnull getters never
 * return null on a new object; only the parameters start null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnRequestFeatureResult implements Serializable
{
   private static final long serialVersionUID = 1L;

   private Boolean bNotForResale;
   private Integer iFeatureSet;
   private AsnOptionalParameters optionalParams;

   public AsnRequestFeatureResult()
   {
      bNotForResale = false;
      iFeatureSet = 0;
      optionalParams = null;
   }

   public @Nonnull Boolean getBNotForResale() {
		return bNotForResale;
	}

	public void setBNotForResale(@Nonnull Boolean bNotForResale) {
		this.bNotForResale = bNotForResale;
	}

	public @Nonnull Integer getIFeatureSet() {
		return iFeatureSet;
	}

	public void setIFeatureSet(@Nonnull Integer iFeatureSet) {
		this.iFeatureSet = iFeatureSet;
	}

	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
