/*
 * A serializable, growable list of AsnCERLogEvent items; the second constructor shallow-copies
 * another list's elements.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnCERLogEvents extends ArrayList<AsnCERLogEvent>
{
   private static final long serialVersionUID = 1L;

   public AsnCERLogEvents()
   {
      super();
   }

   public AsnCERLogEvents(final List<AsnCERLogEvent> items)
   {
      super(items);
   }
}
