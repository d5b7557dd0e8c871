/*
 * Settings holder with ten fields: four Integers that start at 0 and six Strings that start empty.
 * Each has a getter that returns the stored value and a setter that replaces it without checks.
 * Because of these defaults, a new instance returns no nulls.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCallRecorderSettings implements Serializable
{
   private static final long serialVersionUID = 1L;

   private Integer iEnabled = 0;

   private Integer iUseAudioCompression = 0;

   /**
    * Defaults to 0, and negative or very large counts are stored unchanged because the setter does
    * no range check.
    */
   private Integer iMaxConn = 0;

   /**
    * Held as a single string; any splitting into separate entries is left to the code that reads
    * it.
    */
   @SuppressWarnings("nullness")
   private String u8sMSNList = "";

   @SuppressWarnings("nullness")
   private String u8sLocationID = "";

   /**
    * Defaults to 0 like the other Integer flags; this class gives no meaning to particular values.
    */
   private Integer iDoNOTValidateCalledMSN = 0;

   /**
    * The encoder path, parameters and output suffix are three independent strings; nothing here
    * checks that they fit together or that the path exists.
    */
   @SuppressWarnings("nullness")
   private String u8sEncoderPath = "";

   @SuppressWarnings("nullness")
   private String u8sEncoderParams = "";

   @SuppressWarnings("nullness")
   private String u8sEncoderOutSuffix = "";

   @SuppressWarnings("nullness")
   private String u8sManagedMailbox = "";

   public @Nonnull Integer getIEnabled()
   {
      return iEnabled;
   }

   /**
    * Assigns without a null check; storing null would make later unboxing of getIEnabled() throw
    * NullPointerException.
    */
   public void setIEnabled(final @Nonnull Integer iEnabled)
   {
      this.iEnabled = iEnabled;
   }

   public @Nonnull Integer getIUseAudioCompression()
   {
      return iUseAudioCompression;
   }

   public void setIUseAudioCompression(final @Nonnull Integer iUseAudioCompression)
   {
      this.iUseAudioCompression = iUseAudioCompression;
   }

   public @Nonnull Integer getIMaxConn()
   {
      return iMaxConn;
   }

   public void setIMaxConn(final @Nonnull Integer iMaxConn)
   {
      this.iMaxConn = iMaxConn;
   }

   public @Nonnull String getU8sMSNList()
   {
      return u8sMSNList;
   }

   public void setU8sMSNList(final @Nonnull String u8sMSNList)
   {
      this.u8sMSNList = u8sMSNList;
   }

   public @Nonnull String getU8sLocationID()
   {
      return u8sLocationID;
   }

   public void setU8sLocationID(final @Nonnull String u8sLocationID)
   {
      this.u8sLocationID = u8sLocationID;
   }

   public @Nonnull Integer getIDoNOTValidateCalledMSN()
   {
      return iDoNOTValidateCalledMSN;
   }

   public void setIDoNOTValidateCalledMSN(final @Nonnull Integer iDoNOTValidateCalledMSN)
   {
      this.iDoNOTValidateCalledMSN = iDoNOTValidateCalledMSN;
   }

   public @Nonnull String getU8sEncoderPath()
   {
      return u8sEncoderPath;
   }

   public void setU8sEncoderPath(final @Nonnull String u8sEncoderPath)
   {
      this.u8sEncoderPath = u8sEncoderPath;
   }

   public @Nonnull String getU8sEncoderParams()
   {
      return u8sEncoderParams;
   }

   public void setU8sEncoderParams(final @Nonnull String u8sEncoderParams)
   {
      this.u8sEncoderParams = u8sEncoderParams;
   }

   public @Nonnull String getU8sEncoderOutSuffix()
   {
      return u8sEncoderOutSuffix;
   }

   public void setU8sEncoderOutSuffix(final @Nonnull String u8sEncoderOutSuffix)
   {
      this.u8sEncoderOutSuffix = u8sEncoderOutSuffix;
   }

   public @Nonnull String getU8sManagedMailbox()
   {
      return u8sManagedMailbox;
   }

   public void setU8sManagedMailbox(final @Nonnull String u8sManagedMailbox)
   {
      this.u8sManagedMailbox = u8sManagedMailbox;
   }
}
