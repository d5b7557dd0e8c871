/*
 * Serializable record of a user name, a computer name, a numeric computer type, two event lists
 * and a list of string pairs. Each field starts as an empty string, zero or a new empty list, so
 * every getter starts non-null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCERUserData4Admin implements Serializable
{
   private static final long serialVersionUID = 1L;

   @SuppressWarnings("nullness")
   private String u8sUserName = "";

   @SuppressWarnings("nullness")
   private String u8sComputerName = "";

   /**
    * Boxed Integer that starts at 0; a null stored through the setter would make auto-unboxing by
    * callers throw NullPointerException.
    */
   @SuppressWarnings("nullness")
   private Integer iComputerType = 0;

   /**
    * Each instance gets its own new empty list, so adding events to one record never touches
    * another.
    */
   @SuppressWarnings("nullness")
   private AsnCERLogEvents events = new AsnCERLogEvents();

   @SuppressWarnings("nullness")
   private AsnCERCrashEvents crashes = new AsnCERCrashEvents();

   @SuppressWarnings("nullness")
   private AsnStringPairList mapProperties = new AsnStringPairList();

   public @Nonnull String getU8sUserName()
   {
      return u8sUserName;
   }

   public void setU8sUserName(final @Nonnull String u8sUserName)
   {
      this.u8sUserName = u8sUserName;
   }

   public @Nonnull String getU8sComputerName()
   {
      return u8sComputerName;
   }

   public void setU8sComputerName(final @Nonnull String u8sComputerName)
   {
      this.u8sComputerName = u8sComputerName;
   }

   public @Nonnull Integer getIComputerType()
   {
      return iComputerType;
   }

   public void setIComputerType(final @Nonnull Integer iComputerType)
   {
      this.iComputerType = iComputerType;
   }

   /**
    * Returns the live list rather than a copy, so changes the caller makes alter this object's
    * state.
    */
   public @Nonnull AsnCERLogEvents getEvents()
   {
      return events;
   }

   public void setEvents(final @Nonnull AsnCERLogEvents events)
   {
      this.events = events;
   }

   public @Nonnull AsnCERCrashEvents getCrashes()
   {
      return crashes;
   }

   public void setCrashes(final @Nonnull AsnCERCrashEvents crashes)
   {
      this.crashes = crashes;
   }

   public @Nonnull AsnStringPairList getMapProperties()
   {
      return mapProperties;
   }

   public void setMapProperties(final @Nonnull AsnStringPairList mapProperties)
   {
      this.mapProperties = mapProperties;
   }
}
