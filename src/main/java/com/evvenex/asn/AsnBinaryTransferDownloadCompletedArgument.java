/*
 * Argument for reporting a finished download: a transfer ID, a completion flag and an optional
 * error text, each read or replaced through its own accessor.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
 BT_DownloadCompletedArgument ::= SEQUENCE     {
         u8sTransferID        MACRO UTF8,
          bDownloadCompleted   BOOL,
         u8sDownloadError     MACRO UTF8 OPTIONAL
    }

 */

public class AsnBinaryTransferDownloadCompletedArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	/*
		u8sTransferID        MACRO UTF8,
		bDownloadCompleted   BOOL,
		u8sDownloadError     MACRO UTF8 OPTIONAL
	 */
	@Nonnull
	private String u8sTransferID = "";
	/**
	 * Boxed Boolean starting false, so a new argument reports the download as not completed until
	 * set.
	 */
	@Nonnull
	private Boolean bDownloadCompleted = false;
	/**
	 * Null means the OPTIONAL error text is absent; unlike the other fields it does not start
	 * empty.
	 */
	@Nullable
	private String  u8sDownloadError = null;

	@Nonnull
	public String getU8sTransferID()
	{
		return u8sTransferID;
	}

	public void setU8sTransferID(@Nonnull final String U8sTransferID)
	{
		this.u8sTransferID = U8sTransferID;
	}

	@Nonnull
	public Boolean getBDownloadCompleted()
	{
		return bDownloadCompleted;
	}

	public void setBDownloadCompleted(@Nonnull final Boolean BDownloadCompleted)
	{
		this.bDownloadCompleted = BDownloadCompleted;
	}

	@Nullable
	public String getU8sDownloadError()
	{
		return u8sDownloadError;
	}

	public void setU8sDownloadError(@Nullable final String U8sDownloadError)
	{
		this.u8sDownloadError = U8sDownloadError;
	}
}
