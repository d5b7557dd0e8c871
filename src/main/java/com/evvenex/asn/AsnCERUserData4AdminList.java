/*
 * Serializable ArrayList of AsnCERUserData4Admin; the second constructor shallow-copies the given
 * list and throws NullPointerException on null.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnCERUserData4AdminList extends ArrayList<AsnCERUserData4Admin>
{
   private static final long serialVersionUID = 1L;

   public AsnCERUserData4AdminList()
   {
      super();
   }

   public AsnCERUserData4AdminList(final List<AsnCERUserData4Admin> items)
   {
      super(items);
   }
}
