package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

/**
 * AsnLineForwards
 *
 * @name AsnLineForwards
 *
 */
public class AsnLineForwards extends ArrayList<AsnLineForward>
{
   /**
    * Changing this value makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * default constructor
    */
   public AsnLineForwards()
   {
      super();
   }

   /**
    * construct from list
    * 
    * @param els
    */
   public AsnLineForwards(final List<AsnLineForward> els)
   {
      // Copies the element references of els into this list; a null els throws
      // NullPointerException.
      super(els);
   }
}
