/*
 * Argument for AsnChangeClientContentOperation. It combines four scalar fields with defaults
 * (three Integers at 0 and a version string that starts empty) with five references that start as
 * null and stay null until set. Getters for those five are marked @Nullable, so readers must check
 * for null before use.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChangeClientContentArgument implements Serializable
{
   private static final long serialVersionUID = 1L;

   private Integer iRevision = 0;

   @SuppressWarnings("nullness")
   private String u8sVersion = "";

   private Integer iIsEditable = 0;

   /**
    * Starts as null rather than an empty list, so null and an empty list are distinct states a
    * reader may see.
    */
   private AsnNetDatabaseContactList addedOrChangedContacts = null;

   private AsnNetDatabaseContactIDList removedContacts = null;

   private AsnClientContentGroupClusterList listContentstructure = null;

   private AsnStructureAttributeList listStructureAttributes = null;

   /**
    * Integer that defaults to 0; this class places no limit on the values stored.
    */
   private Integer iFlags = 0;

   /**
    * Null until set; the setter also accepts null, which removes the optional parameters again.
    */
   private AsnOptionalParameters optionalParams = null;

   public @Nonnull Integer getIRevision()
   {
      return iRevision;
   }

   /**
    * No check that the revision grows or is non-negative; any Integer, including null, is stored.
    */
   public void setIRevision(final @Nonnull Integer iRevision)
   {
      this.iRevision = iRevision;
   }

   public @Nonnull String getU8sVersion()
   {
      return u8sVersion;
   }

   public void setU8sVersion(final @Nonnull String u8sVersion)
   {
      this.u8sVersion = u8sVersion;
   }

   public @Nonnull Integer getIIsEditable()
   {
      return iIsEditable;
   }

   public void setIIsEditable(final @Nonnull Integer iIsEditable)
   {
      this.iIsEditable = iIsEditable;
   }

   public @Nullable AsnNetDatabaseContactList getAddedOrChangedContacts()
   {
      return addedOrChangedContacts;
   }

   /**
    * Stores the list reference itself, so later changes the caller makes to that list show up in
    * this argument.
    */
   public void setAddedOrChangedContacts(@Nullable final AsnNetDatabaseContactList addedOrChangedContacts)
   {
      this.addedOrChangedContacts = addedOrChangedContacts;
   }

   public @Nullable AsnNetDatabaseContactIDList getRemovedContacts()
   {
      return removedContacts;
   }

   public void setRemovedContacts(@Nullable final AsnNetDatabaseContactIDList removedContacts)
   {
      this.removedContacts = removedContacts;
   }

   public @Nullable AsnClientContentGroupClusterList getListContentstructure()
   {
      return listContentstructure;
   }

   public void setListContentstructure(@Nullable final AsnClientContentGroupClusterList listContentstructure)
   {
      this.listContentstructure = listContentstructure;
   }

   public @Nullable AsnStructureAttributeList getListStructureAttributes()
   {
      return listStructureAttributes;
   }

   public void setListStructureAttributes(@Nullable final AsnStructureAttributeList listStructureAttributes)
   {
      this.listStructureAttributes = listStructureAttributes;
   }

   public @Nonnull Integer getIFlags()
   {
      return iFlags;
   }

   public void setIFlags(final @Nonnull Integer iFlags)
   {
      this.iFlags = iFlags;
   }

   public @Nullable AsnOptionalParameters getOptionalParams()
   {
      return optionalParams;
   }

   public void setOptionalParams(final @Nullable AsnOptionalParameters optionalParams)
   {
      this.optionalParams = optionalParams;
   }
}
