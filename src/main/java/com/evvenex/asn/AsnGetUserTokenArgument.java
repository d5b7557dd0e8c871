/*
 * Serializable argument whose five fields all default to null, marking each as absent until set.
 * Unlike the sibling arguments, it carries an admin login instead of an optional parameters block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnGetUserTokenArgument implements Serializable
{
   private static final long serialVersionUID = 1L;

   /**
    * Boxed Integer fields rather than int, so null can stand for not set; callers must check
    * before unboxing.
    */
   private Integer iType = null;
   private Integer iTTL = null;
   /**
    * Both lists stay null rather than empty until assigned, so a null list and an empty list are
    * distinct states.
    */
   private UTF8StringList lstServiceType = null;
   private AsnProfileAttributeList lstProfileAttributes = null;
   private AsnAdminLogin adminLogin = null;

   @Nullable
   public Integer getIType()
   {
      return iType;
   }

   public void setIType(@Nullable Integer iType)
   {
      this.iType = iType;
   }

   @Nullable
   public Integer getITTL()
   {
      return iTTL;
   }

   public void setITTL(@Nullable Integer iTTL)
   {
      this.iTTL = iTTL;
   }

   @Nullable
   public UTF8StringList getLstServiceType()
   {
      return lstServiceType;
   }

   public void setLstServiceType(@Nullable UTF8StringList lstServiceType)
   {
      this.lstServiceType = lstServiceType;
   }

   @Nullable
   public AsnProfileAttributeList getLstProfileAttributes()
   {
      return lstProfileAttributes;
   }

   public void setLstProfileAttributes(@Nullable AsnProfileAttributeList lstProfileAttributes)
   {
      this.lstProfileAttributes = lstProfileAttributes;
   }

   @Nullable
   public AsnAdminLogin getAdminLogin()
   {
      return adminLogin;
   }

   public void setAdminLogin(@Nullable AsnAdminLogin adminLogin)
   {
      this.adminLogin = adminLogin;
   }
}
