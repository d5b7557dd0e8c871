/*
 * A plain ArrayList of request errors; the second constructor copies the elements of the given
 * list into a new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnRequestErrorList extends ArrayList<AsnRequestError>
{
   private static final long serialVersionUID = 1L;

   public AsnRequestErrorList()
   {
      super();
   }

   public AsnRequestErrorList(List<AsnRequestError> requestErrorList)
   {
      super(requestErrorList);
   }
}
