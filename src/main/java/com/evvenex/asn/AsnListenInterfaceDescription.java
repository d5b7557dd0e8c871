package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * AsnListenInterfaceDescription
 *
 * @name AsnListenInterfaceDescription
 *
 */
public class AsnListenInterfaceDescription implements Serializable
{
   /**
    * Changing this value makes previously serialized instances fail to deserialize with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   private Boolean bEnabled;
   private String u8sIPAddress;
   private Integer iPort;
   private Integer iProtocol;
   private Integer iService;
   private String u8sGUID;
   private Integer iStaticRouteRefCount;

   public AsnListenInterfaceDescription()
   {
      bEnabled = false;
      u8sIPAddress = "";
      iPort = 0;
      iProtocol = 0;
      iService = 0;
      u8sGUID = "";
      iStaticRouteRefCount = 0;
   }

   /**
    * disabled by default 
    * 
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
      // The value is stored as given; callers must pass non-null, as every getter here promises a
      // non-null result.
      bEnabled = enabled;
   }

   /**
    * @return the u8sIPAddress
    */
   @Nonnull
   public String getU8sIPAddress()
   {
      return u8sIPAddress;
   }

   /**
    * @param sipaddress
    *            the u8sIPAddress to set
    */
   public void setU8sIPAddress(@Nonnull final String sipaddress)
   {
      u8sIPAddress = sipaddress;
   }

   /**
    * port number
    * 
    * @return the iPort
    */
   @Nonnull
   public Integer getIPort()
   {
      // Returns a boxed Integer; compare with equals or unbox, since == compares references.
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
    * protocol
    * 
    * @return the iProtocol
    */
   @Nonnull
   public Integer getIProtocol()
   {
      return iProtocol;
   }

   /**
    * @param protocol
    *            the iProtocol to set
    */
   public void setIProtocol(@Nonnull final Integer protocol)
   {
      this.iProtocol = protocol;
   }

   /**
    * @return the iService
    */
   @Nonnull
   public Integer getIService()
   {
      return iService;
   }

   /**
    * Service ID of interface
    * 
    * @param iservice
    *            the iService to set
    */
   public void setIService(@Nonnull final Integer iservice)
   {
      iService = iservice;
   }

   /**
    * @return the u8sGUID
    */
   @Nonnull
   public String getU8sGUID()
   {
      return u8sGUID;
   }

   /**
    * @param sguid
    *            the u8sGUID to set
    */
   public void setU8sGUID(@Nonnull final String sguid)
   {
      this.u8sGUID = sguid;
   }

   /**
    * 
    * @return the iStaticRouteRefCount
    */
   @Nonnull
   public Integer getIStaticRouteRefCount()
   {
      // Starts at 0 and changes only through the setter; nothing in this class counts.
      return iStaticRouteRefCount;
   }

   /**
    * @param Stroutecnt 
    *            the iStaticRouteRefCount to set
    */
   public void setIStaticRouteRefCount(@Nonnull final Integer Stroutecnt)
   {
      this.iStaticRouteRefCount = Stroutecnt;
   }

}
