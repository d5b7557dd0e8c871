/*
 * Gives a named list type for per-object dynamic rights entries.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnUserDynamicRightsList extends ArrayList<AsnUserDynamicRights>
{
   // Default-Konstruktor

   public AsnUserDynamicRightsList()
   {
      super();
   }

   // Constructor from collectionItems

   public AsnUserDynamicRightsList(final List<AsnUserDynamicRights> collectionItems)
   {
      // Copies the given list's element references in order, so the entries are shared, not
      // cloned, and a null list throws NullPointerException.
      super(collectionItems);
   }

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
