/*
 * Named ArrayList of AsnListeningInterfaceStatus entries, built empty or filled from another list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

/**
 * AsnListeningInterfaceStatusList
 *
 * @name AsnListeningInterfaceStatusList
 *
 */
public class AsnListeningInterfaceStatusList extends ArrayList<AsnListeningInterfaceStatus>
{
   private static final long serialVersionUID = 1L;
   
   /**
    * default constructor
    */
   public AsnListeningInterfaceStatusList()
   {
      super();
   }

   /**
    * construct from list
    * 
    * @param els
    */
   public AsnListeningInterfaceStatusList(final List<AsnListeningInterfaceStatus> els)
   {
      // Elements are taken as references in the order els iterates; a null els throws
      // NullPointerException.
      super(els);
   }
}
