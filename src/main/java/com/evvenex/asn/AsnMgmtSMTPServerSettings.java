package com.evvenex.asn;

import javax.annotation.Nonnull;

/**
 * All fields are boxed and start at 0 or an empty string. Nothing in this class limits their
 * ranges.
 */
public class AsnMgmtSMTPServerSettings implements
		java.io.Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Integer used as an on/off value, default 0. This class accepts any int, not just 0 or 1.
	 */
	private Integer iSmtpEnabled = 0;
	/**
	 * Defaults to 0. No port range check is made here, so values outside 0 to 65535 are kept as
	 * given.
	 */
	private Integer iSmtpPort = 0;
	/**
	 * Empty by default. It is stored as a plain string with no address parsing.
	 */
	private String u8sSmtpServerBindAddress = "";
	private String u8sSenderDomain = "";
	private String u8sSMSRecipientDomain = "";
	/**
	 * The four iAllowSMS fields are independent Integers, each defaulting to 0. Setting one leaves
	 * the others unchanged.
	 */
	private Integer iAllowSMSAll = 0;
	private Integer iAllowSMSUserLogin = 0;
	private Integer iAllowSMSUserMailFrom = 0;
	private Integer iAllowSMSUserMobileTo = 0;
	
	/**
	 * @return the iSmtpEnabled
	 */
	@Nonnull
	public Integer getISmtpEnabled() {
		return iSmtpEnabled;
	}
	/**
	 * @param iSmtpEnabled the iSmtpEnabled to set
	 */
	public void setISmtpEnabled(@Nonnull Integer iSmtpEnabled) {
		// Stores the reference as given. The @Nonnull annotation does not reject null at runtime.
		this.iSmtpEnabled = iSmtpEnabled;
	}
	/**
	 * @return the iSmtpPort
	 */
	@Nonnull
	public Integer getISmtpPort() {
		return iSmtpPort;
	}
	/**
	 * @param iSmtpPort the iSmtpPort to set
	 */
	public void setISmtpPort(@Nonnull Integer iSmtpPort) {
		this.iSmtpPort = iSmtpPort;
	}
	/**
	 * @return the u8sSmtpServerBindAddress
	 */
	@Nonnull
	public String getU8sSmtpServerBindAddress() {
		return u8sSmtpServerBindAddress;
	}
	/**
	 * @param u8sSmtpServerBindAddress the u8sSmtpServerBindAddress to set
	 */
	public void setU8sSmtpServerBindAddress(@Nonnull String u8sSmtpServerBindAddress) {
		this.u8sSmtpServerBindAddress = u8sSmtpServerBindAddress;
	}
	/**
	 * @return the u8sSenderDomain
	 */
	@Nonnull
	public String getU8sSenderDomain() {
		return u8sSenderDomain;
	}
	/**
	 * @param u8sSenderDomain the u8sSenderDomain to set
	 */
	public void setU8sSenderDomain(@Nonnull String u8sSenderDomain) {
		this.u8sSenderDomain = u8sSenderDomain;
	}
	/**
	 * @return the u8sSMSRecipientDomain
	 */
	@Nonnull
	public String getU8sSMSRecipientDomain() {
		return u8sSMSRecipientDomain;
	}
	/**
	 * @param u8sSMSRecipientDomain the u8sSMSRecipientDomain to set
	 */
	public void setU8sSMSRecipientDomain(@Nonnull String u8sSMSRecipientDomain) {
		this.u8sSMSRecipientDomain = u8sSMSRecipientDomain;
	}
	/**
	 * @return the iAllowSMSAll
	 */
	@Nonnull
	public Integer getIAllowSMSAll() {
		return iAllowSMSAll;
	}
	/**
	 * @param iAllowSMSAll the iAllowSMSAll to set
	 */
	public void setIAllowSMSAll(@Nonnull Integer iAllowSMSAll) {
		this.iAllowSMSAll = iAllowSMSAll;
	}
	/**
	 * @return the iAllowSMSUserLogin
	 */
	@Nonnull
	public Integer getIAllowSMSUserLogin() {
		return iAllowSMSUserLogin;
	}
	/**
	 * @param iAllowSMSUserLogin the iAllowSMSUserLogin to set
	 */
	public void setIAllowSMSUserLogin(@Nonnull Integer iAllowSMSUserLogin) {
		this.iAllowSMSUserLogin = iAllowSMSUserLogin;
	}
	/**
	 * @return the iAllowSMSUserMailFrom
	 */
	@Nonnull
	public Integer getIAllowSMSUserMailFrom() {
		return iAllowSMSUserMailFrom;
	}
	/**
	 * @param iAllowSMSUserMailFrom the iAllowSMSUserMailFrom to set
	 */
	public void setIAllowSMSUserMailFrom(@Nonnull Integer iAllowSMSUserMailFrom) {
		this.iAllowSMSUserMailFrom = iAllowSMSUserMailFrom;
	}
	/**
	 * @return the iAllowSMSUserMobileTo
	 */
	@Nonnull
	public Integer getIAllowSMSUserMobileTo() {
		return iAllowSMSUserMobileTo;
	}
	/**
	 * @param iAllowSMSUserMobileTo the iAllowSMSUserMobileTo to set
	 */
	public void setIAllowSMSUserMobileTo(@Nonnull Integer iAllowSMSUserMobileTo) {
		this.iAllowSMSUserMobileTo = iAllowSMSUserMobileTo;
	}
}
