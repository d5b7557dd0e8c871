package com.evvenex.asn;

import javax.annotation.Nonnull;

/**
 * Pairs an info string with bResultWasError. Both keep their defaults, empty and false, until the
 * setters run.
 */
public class AsnMgmtSendSMSResult implements
		java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private String u8sResultInfo = "";
	/**
	 * Boxed Boolean, so a null given to the setter is stored and unboxing it would throw.
	 */
	private Boolean bResultWasError = false;
	
	/**
	 * @return the u8sResultInfo
	 */
	@Nonnull
	public String getU8sResultInfo() {
		return u8sResultInfo;
	}
	/**
	 * @param u8sResultInfo the u8sResultInfo to set
	 */
	public void setU8sResultInfo(@Nonnull String u8sResultInfo) {
		this.u8sResultInfo = u8sResultInfo;
	}
	/**
	 * @return the bResultWasError
	 */
	@Nonnull
	public Boolean getBResultWasError() {
		return bResultWasError;
	}
	/**
	 * @param bResultWasError the bResultWasError to set
	 */
	public void setBResultWasError(@Nonnull Boolean bResultWasError) {
		this.bResultWasError = bResultWasError;
	}
}
