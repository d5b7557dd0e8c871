/*
 * Argument for AsnCERSetClientLogDumpLevel4AdminOperation. It mixes two non-null strings that
 * start empty with two Integer levels that start as null and may stay null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCERSetClientLogDumpLevel4AdminArgument implements Serializable
{
   private static final long serialVersionUID = 1L;

   @SuppressWarnings("nullness")
   private String u8sUserName = "";

   @SuppressWarnings("nullness")
   private String u8sComputerName = "";

   /**
    * Unlike the string fields this has no default value, so null here means no log level has been
    * set.
    */
   private Integer iLogLevel = null;

   private Integer iDumpLevel = null;

   public @Nonnull String getU8sUserName()
   {
      return u8sUserName;
   }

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

   public @Nullable Integer getILogLevel()
   {
      return iLogLevel;
   }

   /**
    * Accepts null, which returns a previously stored level to the unset state.
    */
   public void setILogLevel(final @Nullable Integer iLogLevel)
   {
      this.iLogLevel = iLogLevel;
   }

   public @Nullable Integer getIDumpLevel()
   {
      return iDumpLevel;
   }

   public void setIDumpLevel(final @Nullable Integer iDumpLevel)
   {
      this.iDumpLevel = iDumpLevel;
   }
}
