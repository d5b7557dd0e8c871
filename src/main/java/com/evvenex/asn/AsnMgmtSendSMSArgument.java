package com.evvenex.asn;

import javax.annotation.Nonnull;

/**
 * Sender, recipient and body default to empty strings. No length or number format check is made
 * here.
 */
public class AsnMgmtSendSMSArgument implements
		java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private String u8sFrom = "";
	private String u8sTo = "";
	private String u8sBody = "";
	
	/**
	 * @return the u8sFrom
	 */
	@Nonnull
	public String getU8sFrom() {
		return u8sFrom;
	}
	/**
	 * @param u8sFrom the u8sFrom to set
	 */
	public void setU8sFrom(@Nonnull String u8sFrom) {
		this.u8sFrom = u8sFrom;
	}
	/**
	 * @return the u8sTo
	 */
	@Nonnull
	public String getU8sTo() {
		return u8sTo;
	}
	/**
	 * @param u8sTo the u8sTo to set
	 */
	public void setU8sTo(@Nonnull String u8sTo) {
		this.u8sTo = u8sTo;
	}
	/**
	 * @return the u8sBody
	 */
	@Nonnull
	public String getU8sBody() {
		return u8sBody;
	}
	/**
	 * @param u8sBody the u8sBody to set
	 */
	public void setU8sBody(@Nonnull String u8sBody) {
		this.u8sBody = u8sBody;
	}
}
