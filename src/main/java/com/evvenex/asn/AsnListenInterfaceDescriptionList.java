/*
 * Named ArrayList of AsnListenInterfaceDescription entries, usable wherever a serializable list of
 * that element type is needed.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

/**
 * AsnListenInterfaceDescriptionList
 *
 * @name AsnListenInterfaceDescriptionList
 *
 */
public class AsnListenInterfaceDescriptionList extends ArrayList<AsnListenInterfaceDescription>
{
   private static final long serialVersionUID = 1L;

   /**
    * default constructor
    */
   public AsnListenInterfaceDescriptionList()
   {
      super();
   }

   /**
    * construct from list
    * 
    * @param els
    */
   public AsnListenInterfaceDescriptionList(final List<AsnListenInterfaceDescription> els)
   {
      // Takes the element references of els in iteration order; a null els throws
      // NullPointerException.
      super(els);
   }
}
