/*
 * Argument object for AsnCERSaveLogFilePackage4AdminOperation holding four strings that each
 * default to empty. Getters return the stored value, and setters replace it without checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCERSaveLogFilePackage4AdminArgument implements Serializable
{
   /**
    * Kept fixed so that instances serialized earlier can still be read.
    */
   private static final long serialVersionUID = 1L;

   @SuppressWarnings("nullness")
   private String u8sUserName = "";

   @SuppressWarnings("nullness")
   private String u8sComputerName = "";

   @SuppressWarnings("nullness")
   private String u8sCrossRefID = "";

   @SuppressWarnings("nullness")
   private String u8sTargetFolderPath = "";

   public @Nonnull String getU8sUserName()
   {
      return u8sUserName;
   }

   /**
    * Assigns directly; no trimming, validation or null rejection happens.
    */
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

   public @Nonnull String getU8sCrossRefID()
   {
      return u8sCrossRefID;
   }

   public void setU8sCrossRefID(final @Nonnull String u8sCrossRefID)
   {
      this.u8sCrossRefID = u8sCrossRefID;
   }

   public @Nonnull String getU8sTargetFolderPath()
   {
      return u8sTargetFolderPath;
   }

   public void setU8sTargetFolderPath(final @Nonnull String u8sTargetFolderPath)
   {
      this.u8sTargetFolderPath = u8sTargetFolderPath;
   }
}
