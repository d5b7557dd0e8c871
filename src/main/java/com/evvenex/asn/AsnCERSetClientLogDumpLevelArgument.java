/*
 * Argument for AsnCERSetClientLogDumpLevelOperation with two optional Integer levels, both null
 * until a setter stores a value; null can be set again later.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnCERSetClientLogDumpLevelArgument implements Serializable
{
   private static final long serialVersionUID = 1L;

   private Integer iLogLevel = null;

   /**
    * Independent of iLogLevel, so either may be set without the other.
    */
   private Integer iDumpLevel = null;

   public @Nullable Integer getILogLevel()
   {
      return iLogLevel;
   }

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
