package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Notification settings for e-mail and SMS. Every field starts non-null: integers at 0, flags
 * false, strings empty, and each exclusions object as its own instance.
 */
public class AsnMgmtNotificationSettings implements Serializable
{
    /**
     * Fixed so earlier serialized settings stay readable after fields change. A new value rejects
     * them.
     */
    private static final long serialVersionUID = 1L;
	/**
	 * Integer setting with no range check here. 0 is the default, and any value set is returned
	 * unchanged. The same holds for iUnansweredCallSMSNotification and iLanguage.
	 */
	private Integer iUnansweredCallEMailNotification = 0 ;
    private Boolean bEMailNotificationUseCallerMailAddress = false;
    // Flag to differentiate between client-side emailing and server-side emailing
    private Boolean bEMailNotificationSendEMailsClientSide = false;
    private Boolean bEMailNotificationAttacheVCard = false;
    private Boolean bEMailNotificationSendEMailsThirdPartyPickup = false;
    private Boolean bEMailNotificationUseTelephonyLinkPrefix = false;
    /**
     * The e-mail and SMS exclusions start as two separate objects. Passing one instance to both
     * setters would make them share state, so edits through one getter would show in the other.
     */
    private AsnMgmtNotificationSettingsExclusions emailNotificationExclusions = new AsnMgmtNotificationSettingsExclusions();

    private Integer iUnansweredCallSMSNotification = 0 ;
    private Boolean bSMSNotificationUseCallerNumberAsOriginator = false;
    private AsnMgmtNotificationSettingsExclusions objSMSNotificationExclusions = new AsnMgmtNotificationSettingsExclusions();

    private Integer iLanguage = 0 ;
    /**
     * Stored independently of bEMailNotificationUseTelephonyLinkPrefix. Nothing here checks the
     * prefix when the flag is set, or clears it when the flag is unset.
     */
    private String u8sUserDefinedTelephonyLinkPrefix = "" ;

    /**
     * Gets the value of the iUnansweredCallEMailNotification property.
     * 
     * @return possible object is {@link INTEGER }
     */
    @Nonnull
    public Integer getIUnansweredCallEMailNotification()
    {
        return iUnansweredCallEMailNotification;
    }

    /**
     * Sets the value of the iUnansweredCallEMailNotification property.
     * 
     * @param value allowed object is {@link INTEGER }
     */
    public void setIUnansweredCallEMailNotification(@Nonnull Integer value)
    {
        // @Nonnull is not enforced here. A null stored by this setter would throw when a caller of
        // the getter unboxes it.
        this.iUnansweredCallEMailNotification = value;
    }

    /**
     * Gets the value of the bEMailNotificationUseCallerMailAddress property.
     * 
     * @return possible object is {@link BOOLEAN }
     */
    @Nonnull
    public Boolean getBEMailNotificationUseCallerMailAddress()
    {
        return bEMailNotificationUseCallerMailAddress;
    }

    /**
     * Sets the value of the bEMailNotificationUseCallerMailAddress property.
     * 
     * @param value allowed object is {@link BOOLEAN }
     */
    public void setBEMailNotificationUseCallerMailAddress(@Nonnull Boolean value)
    {
        this.bEMailNotificationUseCallerMailAddress = value;
    }

    /**
     * Gets the value of the bEMailNotificationSendEMailsClientSide property.
     * 
     * @return possible object is {@link BOOLEAN }
     */
    @Nonnull
    public Boolean getBEMailNotificationSendEMailsClientSide()
    {
        return bEMailNotificationSendEMailsClientSide;
    }

    /**
     * Sets the value of the bEMailNotificationSendEMailsClientSide property.
     * 
     * @param value allowed object is {@link BOOLEAN }
     */
    public void setBEMailNotificationSendEMailsClientSide(@Nonnull Boolean value)
    {
        this.bEMailNotificationSendEMailsClientSide = value;
    }

    /**
     * Gets the value of the bEMailNotificationAttacheVCard property.
     * 
     * @return possible object is {@link BOOLEAN }
     */
    @Nonnull
    public Boolean getBEMailNotificationAttacheVCard()
    {
        return bEMailNotificationAttacheVCard;
    }

    /**
     * Sets the value of the bEMailNotificationAttacheVCard property.
     * 
     * @param value allowed object is {@link BOOLEAN }
     */
    public void setBEMailNotificationAttacheVCard(@Nonnull Boolean value)
    {
        this.bEMailNotificationAttacheVCard = value;
    }

    /**
     * Gets the value of the bEMailNotificationSendEMailsThirdPartyPickup property.
     * 
     * @return possible object is {@link BOOLEAN }
     */
    @Nonnull
    public Boolean getBEMailNotificationSendEMailsThirdPartyPickup()
    {
        return bEMailNotificationSendEMailsThirdPartyPickup;
    }

    /**
     * Sets the value of the bEMailNotificationSendEMailsThirdPartyPickup property.
     * 
     * @param value allowed object is {@link BOOLEAN }
     */
    public void setBEMailNotificationSendEMailsThirdPartyPickup(@Nonnull Boolean value)
    {
        this.bEMailNotificationSendEMailsThirdPartyPickup = value;
    }

    /**
     * Gets the value of the bEMailNotificationUseTelephonyLinkPrefix property.
     * 
     * @return possible object is {@link BOOLEAN }
     */
    @Nonnull
    public Boolean getBEMailNotificationUseTelephonyLinkPrefix()
    {
        return bEMailNotificationUseTelephonyLinkPrefix;
    }

    /**
     * Sets the value of the bEMailNotificationUseTelephonyLinkPrefix property.
     * 
     * @param value allowed object is {@link BOOLEAN }
     */
    public void setBEMailNotificationUseTelephonyLinkPrefix(@Nonnull Boolean value)
    {
        this.bEMailNotificationUseTelephonyLinkPrefix = value;
    }

    /**
     * Gets the value of the emailNotificationExclusions property.
     * 
     * @return possible object is {@link AsnMgmtNotificationSettingsExclusions }
     * 
     */
    @Nonnull
    public AsnMgmtNotificationSettingsExclusions getEmailNotificationExclusions()
    {
        // Returns the stored instance, not a copy, so modifying it changes these settings
        // directly.
        return emailNotificationExclusions;
    }

    /**
     * Sets the value of the emailNotificationExclusions property.
     * 
     * @param value allowed object is {@link AsnMgmtNotificationSettingsExclusions }
     *          
     */
    public void setEmailNotificationExclusions(@Nonnull AsnMgmtNotificationSettingsExclusions value)
    {
        this.emailNotificationExclusions = value;
    }

    /**
     * Gets the value of the iUnansweredCallSMSNotification property.
     * 
     * @return possible object is {@link INTEGER }
     */
    @Nonnull
    public Integer getIUnansweredCallSMSNotification()
    {
        return iUnansweredCallSMSNotification;
    }

    /**
     * Sets the value of the iUnansweredCallSMSNotification property.
     * 
     * @param value allowed object is {@link INTEGER }
     */
    public void setIUnansweredCallSMSNotification(@Nonnull Integer value)
    {
        this.iUnansweredCallSMSNotification = value;
    }

    /**
     * Gets the value of the bSMSNotificationUseCallerNumberAsOriginator property.
     * 
     * @return possible object is {@link BOOLEAN }
     */
    @Nonnull
    public Boolean getBSMSNotificationUseCallerNumberAsOriginator()
    {
        return bSMSNotificationUseCallerNumberAsOriginator;
    }

    /**
     * Sets the value of the bSMSNotificationUseCallerNumberAsOriginator property.
     * 
     * @param value allowed object is {@link BOOLEAN }
     */
    public void setBSMSNotificationUseCallerNumberAsOriginator(@Nonnull Boolean value)
    {
        this.bSMSNotificationUseCallerNumberAsOriginator = value;
    }

    /**
     * Gets the value of the objSMSNotificationExclusions property.
     * 
     * @return possible object is {@link AsnMgmtNotificationSettingsExclusions }
     * 
     */
    @Nonnull
    public AsnMgmtNotificationSettingsExclusions getObjSMSNotificationExclusions()
    {
        return objSMSNotificationExclusions;
    }

    /**
     * Sets the value of the objSMSNotificationExclusions property.
     * 
     * @param value allowed object is {@link AsnMgmtNotificationSettingsExclusions }
     *          
     */
    public void setObjSMSNotificationExclusions(@Nonnull AsnMgmtNotificationSettingsExclusions value)
    {
        this.objSMSNotificationExclusions = value;
    }

    /**
     * Gets the value of the iLanguage property.
     * 
     * @return possible object is {@link INTEGER }
     */
    @Nonnull
    public Integer getILanguage()
    {
        return iLanguage;
    }

    /**
     * Sets the value of the iLanguage property.
     * 
     * @param value allowed object is {@link INTEGER }
     */
    public void setILanguage(@Nonnull Integer value)
    {
        this.iLanguage = value;
    }

    /**
     * Gets the value of the u8sUserDefinedTelephonyLinkPrefix property.
     * 
     * @return possible object is {@link String }
     */
    @Nonnull
    public String getU8sUserDefinedTelephonyLinkPrefix()
    {
        return u8sUserDefinedTelephonyLinkPrefix;
    }

    /**
     * Sets the value of the u8sUserDefinedTelephonyLinkPrefix property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setU8sUserDefinedTelephonyLinkPrefix(@Nonnull String value)
    {
        this.u8sUserDefinedTelephonyLinkPrefix = value;
    }

}
