/*
 * Serializable result holding one custom fields object, created at construction. The getter
 * returns that same object, so changes made through it alter this result.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnGetUserdefinedCustomFieldsResult implements Serializable
{
   private static final long serialVersionUID = 1L;

   private AsnUserDefinedCustomFields customfields = new AsnUserDefinedCustomFields();

   @Nonnull
   public AsnUserDefinedCustomFields getCustomfields()
   {
      return customfields;
   }

   public void setCustomfields(@Nonnull AsnUserDefinedCustomFields customfields)
   {
      this.customfields = customfields;
   }
}
