package com.evvenex.asn;

import javax.annotation.Nonnull;

/**
 * From, to, subject and message are plain strings defaulting to empty. No address format is
 * checked here.
 */
public class AsnMgmtSendMailArgument implements
		java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private String u8sFrom = "";
	/**
	 * A single string. This class does not split it into several recipients.
	 */
	private String u8sTo = "";
	private String u8sSubject = "";
	private String u8sMessage = "";
	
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
	 * @return the u8sSubject
	 */
	@Nonnull
	public String getU8sSubject() {
		return u8sSubject;
	}
	/**
	 * @param u8sSubject the u8sSubject to set
	 */
	public void setU8sSubject(@Nonnull String u8sSubject) {
		this.u8sSubject = u8sSubject;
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
}
