package com.evvenex.asn;

import javax.annotation.Nonnull;

/**
 * Holds an address list, a message, two URL strings and iWaitForSend, which defaults to 0.
 */
public class AsnMgmtSendInviteMailArgument implements
		java.io.Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Each instance builds its own list, so two default instances never share one.
	 */
	private UTF8StringList u8slistAddresses = new UTF8StringList();
	private String u8sMessage = "";
	private String u8sUserURL = "";
	private String u8sAppConfigURL = "";
	/**
	 * Boxed Integer with no range check. Any value handed to the setter is kept.
	 */
	private Integer iWaitForSend = 0;
	
	/**
	 * @return the u8slistAddresses
	 */
	@Nonnull
	public UTF8StringList getU8slistAddresses() {
		// Hands out the live list rather than a copy, so caller edits affect this argument.
		return u8slistAddresses;
	}
	/**
	 * @param u8slistAddresses the u8slistAddresses to set
	 */
	public void setU8slistAddresses(@Nonnull UTF8StringList u8slistAddresses) {
		this.u8slistAddresses = u8slistAddresses;
	}
	/**
	 * @return the u8sMessage
	 */
	@Nonnull
	public String getU8sMessage() {
		return u8sMessage;
	}
	/**
	 * @param u8sMessage the u8sMessage to set
	 */
	public void setU8sMessage(@Nonnull String u8sMessage) {
		this.u8sMessage = u8sMessage;
	}
	/**
	 * @return the u8sUserURL
	 */
	@Nonnull
	public String getU8sUserURL() {
		return u8sUserURL;
	}
	/**
	 * @param u8sUserURL the u8sUserURL to set
	 */
	public void setU8sUserURL(@Nonnull String u8sUserURL) {
		this.u8sUserURL = u8sUserURL;
	}
	/**
	 * @return the u8sAppConfigURL
	 */
	@Nonnull
	public String getU8sAppConfigURL() {
		return u8sAppConfigURL;
	}
	/**
	 * @param u8sAppConfigURL the u8sAppConfigURL to set
	 */
	public void setU8sAppConfigURL(@Nonnull String u8sAppConfigURL) {
		this.u8sAppConfigURL = u8sAppConfigURL;
	}
	/**
	 * @return the iWaitForSend
	 */
	@Nonnull
	public Integer getIWaitForSend() {
		return iWaitForSend;
	}
	/**
	 * @param iWaitForSend the iWaitForSend to set
	 */
	public void setIWaitForSend(@Nonnull Integer iWaitForSend) {
		this.iWaitForSend = iWaitForSend;
	}
}
