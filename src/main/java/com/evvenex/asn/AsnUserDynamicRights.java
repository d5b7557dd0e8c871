package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Rights entry for one object ID. Every field except optionalParams must stay non-null, because
 * its getter is declared non-null.
 */
public class AsnUserDynamicRights implements Serializable
{
   // Default-Konstruktor

   public AsnUserDynamicRights()
   {
      super();

      // Initialised here so that getU8sObjectID returns non-null before its setter runs.
      this.u8sObjectID = "";
      // All three rights values start at 0. Their setters store the boxed Integer as given, so
      // callers must not pass null.
      this.iPresenceRights = 0;
      this.iPhoneControlRightsPrimary = 0;
      this.iPhoneControlRightsSecondary = 0;
      // Null marks the optional parameters as absent, and it is the only field allowed to be null.
      this.optionalParams = null;
   }

   // Getter for field 'u8sObjectID'

   @Nonnull
   public String getU8sObjectID()
   {
      return this.u8sObjectID;
   }

   // Setter for field 'u8sObjectID'

   public void setU8sObjectID(@Nonnull final String u8sObjectID)
   {
      this.u8sObjectID = u8sObjectID;
   }

   // Getter for field 'iPresenceRights'

   @Nonnull
   public Integer getIPresenceRights()
   {
      return this.iPresenceRights;
   }

   // Setter for field 'iPresenceRights'

   public void setIPresenceRights(@Nonnull final Integer iPresenceRights)
   {
      this.iPresenceRights = iPresenceRights;
   }

   // Getter for field 'iPhoneControlRightsPrimary'

   @Nonnull
   public Integer getIPhoneControlRightsPrimary()
   {
      return this.iPhoneControlRightsPrimary;
   }

   // Setter for field 'iPhoneControlRightsPrimary'

   public void setIPhoneControlRightsPrimary(@Nonnull final Integer iPhoneControlRightsPrimary)
   {
      this.iPhoneControlRightsPrimary = iPhoneControlRightsPrimary;
   }

   // Getter for field 'iPhoneControlRightsSecondary'

   @Nonnull
   public Integer getIPhoneControlRightsSecondary()
   {
      return this.iPhoneControlRightsSecondary;
   }

   // Setter for field 'iPhoneControlRightsSecondary'

   public void setIPhoneControlRightsSecondary(@Nonnull final Integer iPhoneControlRightsSecondary)
   {
      this.iPhoneControlRightsSecondary = iPhoneControlRightsSecondary;
   }

   // Getter for field 'optionalParams'

   @Nullable
   public AsnOptionalParameters getOptionalParams()
   {
      return this.optionalParams;
   }

   // Setter for field 'optionalParams'

   public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams)
   {
      this.optionalParams = optionalParams;
   }

   // Field 'u8sObjectID' Type:'String'

   @Nonnull
   private String u8sObjectID;

   // Field 'iPresenceRights' Type:'Integer'

   @Nonnull
   private Integer iPresenceRights;

   // Field 'iPhoneControlRightsPrimary' Type:'Integer'

   @Nonnull
   private Integer iPhoneControlRightsPrimary;

   // Field 'iPhoneControlRightsSecondary' Type:'Integer'

   @Nonnull
   private Integer iPhoneControlRightsSecondary;

   // Field 'optionalParams' Type:'AsnOptionalParameters'

   @Nullable
   private AsnOptionalParameters optionalParams;

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
