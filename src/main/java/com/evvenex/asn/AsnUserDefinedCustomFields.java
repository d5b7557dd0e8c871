/*
 * Gives a named list type for custom field entries.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnUserDefinedCustomFields extends ArrayList<AsnUserDefinedCustomField>
{
   // Default-Konstruktor

   public AsnUserDefinedCustomFields()
   {
      super();
   }

   // Constructor from collectionItems

   public AsnUserDefinedCustomFields(final List<AsnUserDefinedCustomField> collectionItems)
   {
      // Copies the given list's element references in order, so the entries are shared, not
      // cloned, and a null list throws NullPointerException.
      super(collectionItems);
   }

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
