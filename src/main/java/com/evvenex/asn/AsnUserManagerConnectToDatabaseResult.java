package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Result of the database connect. iResult is a boxed Integer declared non-null, so it must never
 * be set to null.
 */
public class AsnUserManagerConnectToDatabaseResult implements Serializable
{
   // Default-Konstruktor

   public AsnUserManagerConnectToDatabaseResult()
   {
      super();

      // Starts at 0, so the getter never unboxes null before the setter runs.
      this.iResult = 0;
      this.optionalParams = null;
   }

   // Getter for field 'iResult'

   @Nonnull
   public Integer getIResult()
   {
      return this.iResult;
   }

   // Setter for field 'iResult'

   public void setIResult(@Nonnull final Integer iResult)
   {
      this.iResult = iResult;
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

   // Field 'iResult' Type:'Integer'

   @Nonnull
   private Integer iResult;

   // Field 'optionalParams' Type:'AsnOptionalParameters'

   @Nullable
   private AsnOptionalParameters optionalParams;

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
