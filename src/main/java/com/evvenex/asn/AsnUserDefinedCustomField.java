package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * One name and value pair. Both strings start empty and must stay non-null, because their getters
 * are declared non-null.
 */
public class AsnUserDefinedCustomField implements Serializable
{
   // Default-Konstruktor

   public AsnUserDefinedCustomField()
   {
      super();

      // Initialised here so that neither getter returns null before its setter runs.
      this.u8sFieldName = "";
      this.u8sFieldValue = "";
   }

   // Getter for field 'u8sFieldName'

   @Nonnull
   public String getU8sFieldName()
   {
      return this.u8sFieldName;
   }

   // Setter for field 'u8sFieldName'

   public void setU8sFieldName(@Nonnull final String u8sFieldName)
   {
      this.u8sFieldName = u8sFieldName;
   }

   // Getter for field 'u8sFieldValue'

   @Nonnull
   public String getU8sFieldValue()
   {
      return this.u8sFieldValue;
   }

   // Setter for field 'u8sFieldValue'

   public void setU8sFieldValue(@Nonnull final String u8sFieldValue)
   {
      this.u8sFieldValue = u8sFieldValue;
   }

   // Field 'u8sFieldName' Type:'String'

   @Nonnull
   private String u8sFieldName;

   // Field 'u8sFieldValue' Type:'String'

   @Nonnull
   private String u8sFieldValue;

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
