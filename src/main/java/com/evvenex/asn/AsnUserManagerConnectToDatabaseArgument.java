package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument for connecting the user manager to a database. The connection properties list must stay
 * non-null, while optionalParams may be null.
 */
public class AsnUserManagerConnectToDatabaseArgument implements Serializable
{
   // Default-Konstruktor

   public AsnUserManagerConnectToDatabaseArgument()
   {
      super();

      // Starts with an empty property list. The setter stores the caller's list object itself, so
      // later changes by the caller also change this argument.
      this.mapConnectionProperties = new AsnStringPairList();
      this.optionalParams = null;
   }

   // Getter for field 'mapConnectionProperties'

   @Nonnull
   public AsnStringPairList getMapConnectionProperties()
   {
      return this.mapConnectionProperties;
   }

   // Setter for field 'mapConnectionProperties'

   public void setMapConnectionProperties(@Nonnull final AsnStringPairList mapConnectionProperties)
   {
      this.mapConnectionProperties = mapConnectionProperties;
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

   // Field 'mapConnectionProperties' Type:'AsnStringPairList'

   @Nonnull
   private AsnStringPairList mapConnectionProperties;

   // Field 'optionalParams' Type:'AsnOptionalParameters'

   @Nullable
   private AsnOptionalParameters optionalParams;

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
