/*
 * Describes a failed request with a numeric detail code, an error text and optional parameters,
 * and it is the error type named by several operation classes. The detail code and text default to
 * 0 and empty, so their Nonnull getters hold from construction.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnRequestError implements Serializable
{
   private static final long serialVersionUID = 1L;

   private Integer iErrorDetail;
   private String u8sErrorString;
   private AsnOptionalParameters optionalParams;

   public AsnRequestError()
   {
      iErrorDetail = 0;
      u8sErrorString = "";
      optionalParams = null;
   }

   public @Nonnull Integer getIErrorDetail() {
		return iErrorDetail;
	}

	public void setIErrorDetail(@Nonnull Integer iErrorDetail) {
		this.iErrorDetail = iErrorDetail;
	}

	public @Nonnull String getU8sErrorString() {
		return u8sErrorString;
	}

	public void setU8sErrorString(@Nonnull String u8sErrorString) {
		this.u8sErrorString = u8sErrorString;
	}

	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
