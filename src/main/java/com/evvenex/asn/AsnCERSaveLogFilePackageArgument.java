/*
 * Two-string argument for AsnCERSaveLogFilePackageOperation that holds only a cross reference ID
 * and a target folder path, both empty until set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCERSaveLogFilePackageArgument implements Serializable
{
   private static final long serialVersionUID = 1L;

   @SuppressWarnings("nullness")
   private String u8sCrossRefID = "";

   @SuppressWarnings("nullness")
   private String u8sTargetFolderPath = "";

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
