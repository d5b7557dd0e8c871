package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument of the custom note update. customnote is never null after construction, while
 * optionalParams may stay null, so readers must check only the latter.
 */
public class AsnUpdateMyCustomNoteArgument implements Serializable
{
   // Default-Konstruktor

   public AsnUpdateMyCustomNoteArgument()
   {
      super();

      // Starts with an empty note object, so getCustomnote returns non-null even before the setter
      // runs.
      this.customnote = new AsnCustomNote();
      this.optionalParams = null;
   }

   // Getter for field 'customnote'

   @Nonnull
   public AsnCustomNote getCustomnote()
   {
      return this.customnote;
   }

   // Setter for field 'customnote'

   public void setCustomnote(@Nonnull final AsnCustomNote customnote)
   {
      this.customnote = customnote;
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

   // Field 'customnote' Type:'AsnCustomNote'

   @Nonnull
   private AsnCustomNote customnote;

   // Field 'optionalParams' Type:'AsnOptionalParameters'

   @Nullable
   private AsnOptionalParameters optionalParams;

   // Uid used for Serialization

   private static final long serialVersionUID = 1L;
}
