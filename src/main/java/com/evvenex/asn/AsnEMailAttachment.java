/*
 * Describes one e-mail attachment: its data, file name, content ID and an integer encoding code,
 * all starting as empty strings or 0 rather than null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnEMailAttachment implements Serializable {
	

	private static final long serialVersionUID = 1L;
         
	/**
	 * Held as a String rather than a byte array, so content is passed in whatever text form the
	 * caller uses.
	 */
	private String binAttachmentData = "";
	private String u8sAttachmentFileName = "";
	private String u8sContentID = "";
	/**
	 * Defaults to 0, and the class applies no check on which codes are valid.
	 */
	private Integer iAttachmentEncoding = 0;


	public @Nonnull String getBinAttachmentData() {
		return binAttachmentData;
	}

	public void setBinAttachmentData(@Nonnull String binAttachmentData) {
		this.binAttachmentData = binAttachmentData;
	}

	public @Nonnull String getU8sAttachmentFileName() {
		return u8sAttachmentFileName;
	}

	public void setU8sAttachmentFileName(@Nonnull String u8sAttachmentFileName) {
		this.u8sAttachmentFileName = u8sAttachmentFileName;
	}

	public @Nonnull String getU8sContentID() {
		return u8sContentID;
	}

	public void setU8sContentID(@Nonnull String u8sContentID) {
		this.u8sContentID = u8sContentID;
	}

	public @Nonnull Integer getIAttachmentEncoding() {
		return iAttachmentEncoding;
	}

	public void setIAttachmentEncoding(@Nonnull Integer iAttachmentEncoding) {
		this.iAttachmentEncoding = iAttachmentEncoding;
	}

}
