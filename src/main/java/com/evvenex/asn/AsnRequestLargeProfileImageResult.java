/*
 * Holds the reply to a large profile image request, with the same fields and defaults as the
 * contact-image result: an integer result that starts at 0, and image data, an image hash and
 * optional parameters that start null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnRequestLargeProfileImageResult implements Serializable
{
   private static final long serialVersionUID = 1L;

   /**
    * The only field that is non-null from construction; its getter is marked Nonnull, so it must
    * not be set to null.
    */
   private Integer iResult;
   private String sImageData;
   private String u8sImageHash;
   private AsnOptionalParameters optionalParams;

   public AsnRequestLargeProfileImageResult()
   {
      iResult = 0;
      sImageData = null;
      u8sImageHash = null;
      optionalParams = null;
   }

	public @Nonnull Integer getIResult() {
		return iResult;
	}

	public void setIResult(@Nonnull Integer iResult) {
		this.iResult = iResult;
	}

	public @Nullable String getSImageData() {
		return sImageData;
	}

	public void setSImageData(@Nullable String sImageData) {
		this.sImageData = sImageData;
	}

	public @Nullable String getU8sImageHash() {
		return u8sImageHash;
	}

	public void setU8sImageHash(@Nullable String u8sImageHash) {
		this.u8sImageHash = u8sImageHash;
	}

	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
