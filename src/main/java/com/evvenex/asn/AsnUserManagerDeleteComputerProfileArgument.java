package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument for deleting a computer profile, identified by computerID. That String must stay
 * non-null, while optionalParams may be null.
 */
public class AsnUserManagerDeleteComputerProfileArgument implements Serializable
{
   // Default-Konstruktor

   public AsnUserManagerDeleteComputerProfileArgument()
   {
      super();

      // Initialised here so that getComputerID returns non-null before its setter runs.
      this.computerID = "";
      this.optionalParams = null;
   }

   // Getter for field 'computerID'

   @Nonnull
   public String getComputerID()
   {
      return this.computerID;
   }

   // Setter for field 'computerID'

   public void setComputerID(@Nonnull final String computerID)
   {
      this.computerID = computerID;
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

   // Field 'computerID' Type:'String'

   @Nonnull
   private String computerID;

   // Field 'optionalParams' Type:'AsnOptionalParameters'

   @Nullable
   private AsnOptionalParameters optionalParams;

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
