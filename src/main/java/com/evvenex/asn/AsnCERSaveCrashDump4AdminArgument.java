/*
 * Argument object for AsnCERSaveCrashDump4AdminOperation, holding five strings that each start
 * empty. Plain getters return the stored value, and setters replace it with no checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCERSaveCrashDump4AdminArgument implements Serializable
{
   /**
    * Changing this value makes instances serialized under the old value fail to deserialize.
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

   @SuppressWarnings("nullness")
   private String u8sCrashDumpPath = "";

   public @Nonnull String getU8sUserName()
   {
      return u8sUserName;
   }

   /**
    * Stores the reference as given; nothing here trims, validates or rejects null.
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

   public @Nonnull String getU8sCrashDumpPath()
   {
      return u8sCrashDumpPath;
   }

   public void setU8sCrashDumpPath(final @Nonnull String u8sCrashDumpPath)
   {
      this.u8sCrashDumpPath = u8sCrashDumpPath;
   }
}
