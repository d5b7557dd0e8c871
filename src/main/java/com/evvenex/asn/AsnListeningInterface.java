package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * AsnListeningInterface
 */
/**
 * @name AsnListeningInterface
 *
 */
public class AsnListeningInterface implements Serializable
{
   /**
    * Changing this value breaks deserialization of instances written with the old one.
    */
   private static final long serialVersionUID = 1L;

   private Boolean bEnabled;
   private String u8sInterfaceGUID;
   private Integer iInterfaceType;
   private Integer iProtocol;
   private String u8sBindAddress;
   private Integer iPort;
   private Boolean bIsDefault;
   private String u8sCertHash;
   private String u8sCertContainerFile;
   private String u8sCertContainerContent;
   private String u8sDNSName;
   private String u8sPublicIP;
   private Integer iPublicPort;

   public AsnListeningInterface()
   {
      bEnabled = false;
      u8sInterfaceGUID = "";
      iInterfaceType = 0;
      iProtocol = 0;
      u8sBindAddress = "";
      iPort = 0;
      bIsDefault = false;
      u8sCertHash = "";
      u8sCertContainerFile = "";
      u8sCertContainerContent = "";
      u8sDNSName = "";
      u8sPublicIP = "";
      iPublicPort = 0;
   }

   /**
    * @return the bEnabled
    */
   @Nonnull
   public Boolean getBEnabled()
   {
      return bEnabled;
   }

   /**
    * @param enabled
    *            the bEnabled to set
    */
   public void setBEnabled(@Nonnull final Boolean enabled)
   {
      // Stores the given object without a null check; the @Nonnull annotations only document the
      // contract, so every setter here relies on the caller.
      this.bEnabled = enabled;
   }

   /**
    * @return the u8sInterfaceGUID
    */
   @Nonnull
   public String getU8sInterfaceGUID()
   {
      return u8sInterfaceGUID;
   }

   /**
    * @param u8sinterfaceguid
    *            the u8sInterfaceGUID to set
    */
   public void setU8sInterfaceGUID(@Nonnull final String u8sinterfaceguid)
   {
      this.u8sInterfaceGUID = u8sinterfaceguid;
   }

   /**
    * @return the iInterfaceType
    */
   @Nonnull
   public Integer getIInterfaceType()
   {
      return iInterfaceType;
   }

   /**
    * @param interfacetype 
    *            the iInterfaceType to set
    */
   public void setIInterfaceType(@Nonnull final Integer interfacetype)
   {
      this.iInterfaceType = interfacetype;
   }

   /**
    * @return the iProtocol
    */
   @Nonnull
   public Integer getIProtocol()
   {
      return iProtocol;
   }

   /**
    * @param iprotocol
    *            the iProtocol to set
    */
   public void setIProtocol(@Nonnull final Integer iprotocol)
   {
      this.iProtocol = iprotocol;
   }

   /**
    * @return the u8sBindAddress
    */
   @Nonnull
   public String getU8sBindAddress()
   {
      return u8sBindAddress;
   }

   /**
    * @param bindaddress 
    *            the u8sBindAddress to set
    */
   public void setU8sBindAddress(@Nonnull final String bindaddress)
   {
      this.u8sBindAddress = bindaddress;
   }

   /**
    * @return the iPort
    */
   @Nonnull
   public Integer getIPort()
   {
      // Both ports are boxed Integers; compare with equals or unbox, since == compares references
      // outside the small-value cache.
      return iPort;
   }

   /**
    * @param iport
    *            the iPort to set
    */
   public void setIPort(@Nonnull final Integer iport)
   {
      this.iPort = iport;
   }

   /**
    * @return the bIsDefault
    */
   @Nonnull
   public Boolean getBIsDefault()
   {
      return bIsDefault;
   }

   /**
    * @param isdefault 
    *            the bIsDefault to set
    */
   public void setBIsDefault(@Nonnull final Boolean isdefault)
   {
      // Holds only this object's flag; nothing in this class stops other instances in a list from
      // also being marked default.
      this.bIsDefault = isdefault;
   }

   /**
    * @return the u8sCertHash
    */
   @Nonnull
   public String getU8sCertHash()
   {
      return u8sCertHash;
   }

   /**
    * @param certhash
    *            the u8sCertHash to set
    */
   public void setU8sCertHash(@Nonnull final String certhash)
   {
      this.u8sCertHash = certhash;
   }

   /**
    * @return the u8sCertContainerFile
    */
   @Nonnull
   public String getU8sCertContainerFile()
   {
      return u8sCertContainerFile;
   }

   /**
    * @param u8scertcontainerfile
    *            the u8sCertContainerFile to set
    */
   public void setU8sCertContainerFile(@Nonnull final String u8scertcontainerfile)
   {
      this.u8sCertContainerFile = u8scertcontainerfile;
   }

   /**
    * @return the u8sCertContainerContent
    */
   @Nonnull
   public String getU8sCertContainerContent()
   {
      return u8sCertContainerContent;
   }

   /**
    * @param u8scontainercontent
    *            the u8sCertContainerContent to set
    */
   public void setU8sCertContainerContent(@Nonnull final String u8scontainercontent)
   {
      // Set independently of u8sCertContainerFile; this class keeps no rule linking the two.
      this.u8sCertContainerContent = u8scontainercontent;
   }

   /**
    * @return the u8sDNSName
    */
   @Nonnull
   public String getU8sDNSName()
   {
      return u8sDNSName;
   }

   /**
    * @param u8sdnsname
    *            the u8sDNSName to set
    */
   public void setU8sDNSName(@Nonnull final String u8sdnsname)
   {
      this.u8sDNSName = u8sdnsname;
   }

   /**
    * @return the u8sPublicIP
    */
   @Nonnull
   public String getU8sPublicIP()
   {
      return u8sPublicIP;
   }

   /**
    * @param u8spublicip
    *            the u8sPublicIP to set
    */
   public void setU8sPublicIP(@Nonnull final String u8spublicip)
   {
      this.u8sPublicIP = u8spublicip;
   }

   /**
    * public port for this listening interface
    * 
    * @return the iPublicPort
    */
   @Nonnull
   public Integer getIPublicPort()
   {
      // Starts at 0 and is set independently of iPort; this class does not derive one from the
      // other.
      return iPublicPort;
   }

   /**
    * @param ipublicport
    *            the iPublicPort to set
    */
   public void setIPublicPort(@Nonnull final Integer ipublicport)
   {
      this.iPublicPort = ipublicport;
   }
}
