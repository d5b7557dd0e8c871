package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument for a full sync request. The sync state String must stay non-null, while optionalParams
 * may be null.
 */
public class AsnUserManagerGetFullSyncArgument implements Serializable
{
   // Default-Konstruktor

   public AsnUserManagerGetFullSyncArgument()
   {
      super();

      // Initialised here so that getU8sSyncState returns non-null before its setter runs.
      this.u8sSyncState = "";
      this.optionalParams = null;
   }

   // Getter for field 'u8sSyncState'

   @Nonnull
   public String getU8sSyncState()
   {
      return this.u8sSyncState;
   }

   // Setter for field 'u8sSyncState'

   public void setU8sSyncState(@Nonnull final String u8sSyncState)
   {
      this.u8sSyncState = u8sSyncState;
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

   // Field 'u8sSyncState' Type:'String'

   @Nonnull
   private String u8sSyncState;

   // Field 'optionalParams' Type:'AsnOptionalParameters'

   @Nullable
   private AsnOptionalParameters optionalParams;

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
