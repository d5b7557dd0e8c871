/*
 * Named ArrayList of AsnListeningInterface entries, created either empty or filled from an
 * existing list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

/**
 * AsnListeningInterfaceList
 *
 * @name AsnListeningInterfaceList
 *
 */
public class AsnListeningInterfaceList extends ArrayList<AsnListeningInterface>
{
   private static final long serialVersionUID = 1L;

   /**
    * construct from list
    * 
    * @param listeninginterfacelist
    */
   public AsnListeningInterfaceList(final List<AsnListeningInterface> listeninginterfacelist)
   {
      // Shares element objects with the source list, but later adds or removes in that list do not
      // show up here.
      super(listeninginterfacelist);
   }

   /**
    * default constructor
    */
   public AsnListeningInterfaceList()
   {
      super();
   }
}
