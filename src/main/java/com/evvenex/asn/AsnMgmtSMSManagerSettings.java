package com.evvenex.asn;

import javax.annotation.Nonnull;

/**
 * Every field defaults to false, 0 or an empty string, so a freshly built instance holds no nulls.
 */
public class AsnMgmtSMSManagerSettings implements
		java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private Boolean bIsActivated = false;
	private String u8sConfiguredProvider = "";
	private String u8sLoginName = "";
	/**
	 * This field is not transient, so Java serialization writes it out with the other fields.
	 */
	private String u8sLoginPassword = "";
	private String u8sServerSenderAddress = "";
	/**
	 * TYPE: int
	 */
	private Integer iSenderAddressType = 0;
	/**
	 * Defaults to an empty string like the other text fields. The setter stores any value without
	 * checking it.
	 */
	private String u8sConfiguredService = "";
	
	/**
	 * @return the bIsActivated
	 */
	@Nonnull
	public Boolean getBIsActivated() {
		return bIsActivated;
	}
	/**
	 * @param bIsActivated the bIsActivated to set
	 */
	public void setBIsActivated(@Nonnull Boolean bIsActivated) {
		this.bIsActivated = bIsActivated;
	}
	/**
	 * @return the u8sConfiguredProvider
	 */
	@Nonnull
	public String getU8sConfiguredProvider() {
		return u8sConfiguredProvider;
	}
	/**
	 * @param u8sConfiguredProvider the u8sConfiguredProvider to set
	 */
	public void setU8sConfiguredProvider(@Nonnull String u8sConfiguredProvider) {
		this.u8sConfiguredProvider = u8sConfiguredProvider;
	}
	/**
	 * @return the u8sLoginName
	 */
	@Nonnull
	public String getU8sLoginName() {
		return u8sLoginName;
	}
	/**
	 * @param u8sLoginName the u8sLoginName to set
	 */
	public void setU8sLoginName(@Nonnull String u8sLoginName) {
		this.u8sLoginName = u8sLoginName;
	}
	/**
	 * @return the u8sLoginPassword
	 */
	@Nonnull
	public String getU8sLoginPassword() {
		return u8sLoginPassword;
	}
	/**
	 * @param u8sLoginPassword the u8sLoginPassword to set
	 */
	public void setU8sLoginPassword(@Nonnull String u8sLoginPassword) {
		this.u8sLoginPassword = u8sLoginPassword;
	}
	/**
	 * @return the u8sServerSenderAddress
	 */
	@Nonnull
	public String getU8sServerSenderAddress() {
		return u8sServerSenderAddress;
	}
	/**
	 * @param u8sServerSenderAddress the u8sServerSenderAddress to set
	 */
	public void setU8sServerSenderAddress(@Nonnull String u8sServerSenderAddress) {
		this.u8sServerSenderAddress = u8sServerSenderAddress;
	}
	/**
	 * @return the iSenderAddressType
	 */
	@Nonnull
	public Integer getISenderAddressType() {
		return iSenderAddressType;
	}
	/**
	 * @param iSenderAddressType the iSenderAddressType to set
	 */
	public void setISenderAddressType(@Nonnull Integer iSenderAddressType) {
		this.iSenderAddressType = iSenderAddressType;
	}
	/**
	 * @return the u8sConfiguredService
	 */
	@Nonnull
	public String getU8sConfiguredService() {
		return u8sConfiguredService;
	}
	/**
	 * @param u8sConfiguredService the u8sConfiguredService to set
	 */
	public void setU8sConfiguredService(@Nonnull String u8sConfiguredService) {
		this.u8sConfiguredService = u8sConfiguredService;
	}
}
