/*
 * Serializable result holding an integer result code, a dynamic rights list and an optional
 * parameters block. The group operation's result subclass inherits all three.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetSettingsDynamicRightsResult implements Serializable
{
   private static final long serialVersionUID = 1L;

   private Integer iResult = 0;
   /**
    * Created empty with the object, so the getter returns a live list the caller can fill in
    * place; neither get nor set copies it.
    */
   private AsnUserDynamicRightsList seqDynamicRightsList = new AsnUserDynamicRightsList();
   private AsnOptionalParameters optionalParams = null;

   @Nonnull
   public Integer getIResult()
   {
      return iResult;
   }

   public void setIResult(@Nonnull Integer iResult)
   {
      this.iResult = iResult;
   }

   @Nonnull
   public AsnUserDynamicRightsList getSeqDynamicRightsList()
   {
      return seqDynamicRightsList;
   }

   public void setSeqDynamicRightsList(@Nonnull AsnUserDynamicRightsList seqDynamicRightsList)
   {
      this.seqDynamicRightsList = seqDynamicRightsList;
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
