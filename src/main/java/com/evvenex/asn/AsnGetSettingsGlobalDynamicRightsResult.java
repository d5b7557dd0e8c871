/*
 * Serializable result with an integer result code, one rights object rather than a list, and an
 * optional parameters block. Unlike the group result, it does not extend the dynamic rights
 * result.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetSettingsGlobalDynamicRightsResult implements Serializable
{
   private static final long serialVersionUID = 1L;

   private Integer iResult = 0;
   /**
    * Created at construction, so getGlobalDynamicRights returns an object even if the setter is
    * never called.
    */
   private AsnUserDynamicRights globalDynamicRights = new AsnUserDynamicRights();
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
   public AsnUserDynamicRights getGlobalDynamicRights()
   {
      return globalDynamicRights;
   }

   public void setGlobalDynamicRights(@Nonnull AsnUserDynamicRights globalDynamicRights)
   {
      this.globalDynamicRights = globalDynamicRights;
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
