/*
 * Serializable argument naming one contact by string ID, with an optional parameters block. The
 * group and global argument classes extend it without changes.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetSettingsDynamicRightsArgument implements Serializable
{
   private static final long serialVersionUID = 1L;

   /**
    * Empty by default, so the getter returns non-null unless the setter was given null.
    */
   private String u8sContactID = "";
   private AsnOptionalParameters optionalParams = null;

   @Nonnull
   public String getU8sContactID()
   {
      return u8sContactID;
   }

   public void setU8sContactID(@Nonnull String u8sContactID)
   {
      this.u8sContactID = u8sContactID;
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
